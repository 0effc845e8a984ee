/*
 * Bundles the label, info button and root view that an edit row passes to its base.
 */
package customfield.edit

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

class EditFieldViews(
        val inputLabel: TextView,
        val disabledInfoButton: ImageButton,
        val root: View,
)
