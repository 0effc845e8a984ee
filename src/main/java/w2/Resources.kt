package w2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.dimensionResource as realDimensionResource
import androidx.compose.ui.res.stringResource as realStringResource

// Stands for androidx.compose.ui.res: `d_2.c` is `painterResource`, `e_2.a` is
// `dimensionResource`, `h_2.b` and `stringResource` are `stringResource`.

object d_2 {
    @JvmStatic
    @Composable
    fun c(id: Int): Painter = painterResource(id)
}

object e_2 {
    @JvmStatic
    @Composable
    fun a(id: Int): Dp = realDimensionResource(id)
}

object h_2 {
    @JvmStatic
    @Composable
    fun b(id: Int): String = realStringResource(id)
}

@Composable
fun stringResource(id: Int): String = realStringResource(id)
