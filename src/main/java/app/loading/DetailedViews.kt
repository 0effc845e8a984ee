/*
 * Pairs the title and message text views that the detailed loading dialog fills.
 */
package app.loading

import android.widget.TextView

internal class DetailedViews(
    val titleText: TextView,
    val messageText: TextView,
)
