/*
 * Views of a suggested event row: the general row views plus an arrow button and top bar.
 */
package community.ui

import android.view.View
import android.widget.Button

data class SuggestedEventItemViews(
    val eventItemViews: GeneralEventItemViews,
    val arrowButton: Button,
    val topBarView: View,
    val root: View
): EventViews() {
    override val rootView: View
        get() {
            return root
        }
}
