package d4

import android.graphics.Matrix
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.rotationMatrix

/** Stands for `androidx.core.graphics.ColorUtils`; `e` is `blendARGB`. */
object e_2 {
    fun e(color1: Int, color2: Int, ratio: Float): Int = ColorUtils.blendARGB(color1, color2, ratio)
}

/** Stands for androidx.core-ktx's `MatrixKt`; `a` is `rotationMatrix(degrees, px, py)`. */
object g_2 {
    fun a(degrees: Float, px: Float, py: Float): Matrix = rotationMatrix(degrees, px, py)
}
