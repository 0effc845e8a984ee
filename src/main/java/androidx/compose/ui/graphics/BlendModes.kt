package androidx.compose.ui.graphics

/**
 * R8 name of a `BlendMode` companion getter, as read in `BlendMode.z()`: `BlendMode.SrcAtop`, which
 * paints the source only where the destination is drawn.
 */
fun BlendMode.Companion.z(): BlendMode = BlendMode.SrcAtop
