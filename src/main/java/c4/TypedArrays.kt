package c4

import android.content.res.TypedArray
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getResourceIdOrThrow

// Stands for androidx.core-ktx's `TypedArrayKt`: the extension `b` is `getIntOrThrow`, and
// `k_2.b` is `getResourceIdOrThrow` in its static form.

fun TypedArray.b(index: Int): Int = getIntOrThrow(index)

object k_2 {
    fun b(typedArray: TypedArray, index: Int): Int = typedArray.getResourceIdOrThrow(index)
}
