// Stands for accompanist-placeholder's PlaceholderHighlight (the tree holds its own copy of the
// placeholder code; the library stays off the class path): a = brush(progress, size),
// b = animationSpec, c = alpha(progress).
package com.google.accompanist.placeholder

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

interface b_2 {
    fun a(progress: Float, size: Size): Brush

    fun b(): InfiniteRepeatableSpec<Float>?

    fun c(progress: Float): Float
}
