package designsystem

import androidx.compose.ui.unit.dp

/**
 * Written from its caller (the event terms dialog's row, `UserTermItemView`): the design system's
 * spacing steps under their names (the same steps as `app.theme.Spacing`).
 */
object Dimens {
    object Spacing {
        val Small8 = 8.dp
        val Medium16 = 16.dp
    }
}
