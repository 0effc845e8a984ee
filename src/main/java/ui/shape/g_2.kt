package ui.shape

/**
 * Stands for [RoundedCornerShapes] under its R8 name: `f()` is its `defaultShape` (all corners at
 * 50 percent, a circle).
 */
object g_2 {
    fun f(): RoundedCornerShape = RoundedCornerShapes.defaultShape
}
