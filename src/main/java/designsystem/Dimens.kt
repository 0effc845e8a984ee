package designsystem

import androidx.compose.ui.unit.dp

/**
 * Stand-in for the design system's dimension tokens (`designsystem.Dimens`, not in the tree),
 * written from its callers: the spacing steps they read, named by their size in dp.
 */
object Dimens {
    object Spacing {
        val Small8 = 8.dp
        val Medium16 = 16.dp
    }
}
