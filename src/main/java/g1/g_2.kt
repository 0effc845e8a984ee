package g1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * Stands for Compose foundation's `RoundedCornerShapeKt` under its R8 name, as the contacts list's
 * scrollbar reads it: `f()` is the `CircleShape` getter.
 */
object g_2 {
    fun f(): Shape = CircleShape
}
