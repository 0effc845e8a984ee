package app.ui.painter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.dravono.apps.core.ui.compose.components.painter.TintVectorPainter
import w2.d_2

/**
 * A Composable function that returns a `Painter` instance, which is a tinted vector painter.
 *
 * @param id The resource id of the drawable.
 * @param tintColor The color to which to tint the painter.
 *
 * @return `Painter` that is tinted with the specified color.
 */
@Composable
fun rememberTintPainter(id: Int, tintColor: Color): Painter {
    val res = d_2.c(id)
    // The painter is recreated only when the resource or tintColor changes; the resource lookup above still runs
    // on every recomposition.
    return remember(res, tintColor) {
        TintVectorPainter(res, tintColor)
    }
}
