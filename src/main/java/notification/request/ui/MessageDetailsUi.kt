/*
 * Holds what the meeting row's message line shows: an icon, text, a style and a colour resource.
 */
package notification.request.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

internal data class MessageDetailsUi(
    @DrawableRes val iconRes: Int,
    val text: String,
    @StyleRes val textStyle: Int,
    @ColorRes val textColor: Int
)
