package connections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The label a profile shows for the viewer's connection with the person: its text and icon.
 * Written from its caller (`ConnectionLabelGenerator`, which builds one per connection state).
 */
data class ConnectionLabel(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
)
