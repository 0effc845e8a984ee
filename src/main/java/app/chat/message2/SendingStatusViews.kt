/*
 * Holds the loader shown while sending and the error text that triggers a retry.
 */
package app.chat.message2

import android.widget.TextView
import com.dravono.apps.core.ui.widget.DravonoLoader

class SendingStatusViews(
    val loader: DravonoLoader, val errorText: TextView,
) : SpecificViews()
