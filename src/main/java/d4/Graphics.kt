package d4

import android.graphics.Matrix
import androidx.core.graphics.rotationMatrix

/** Stands for androidx.core-ktx's `MatrixKt`; `a` is `rotationMatrix(degrees, px, py)`. */
object g_2 {
    fun a(degrees: Float, px: Float, py: Float): Matrix = rotationMatrix(degrees, px, py)
}
