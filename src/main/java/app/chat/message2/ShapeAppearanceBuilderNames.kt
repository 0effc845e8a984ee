package app.chat.message2

import com.google.android.material.shape.ShapeAppearanceModel

// R8 names of Material's ShapeAppearanceModel.Builder corner setters, as the holders here call them:
// D = setTopLeftCorner, I = setTopRightCorner, y = setBottomRightCorner, t = setBottomLeftCorner.

internal fun ShapeAppearanceModel.Builder.D(cornerFamily: Int, size: Int): ShapeAppearanceModel.Builder =
    setTopLeftCorner(cornerFamily, size.toFloat())

internal fun ShapeAppearanceModel.Builder.I(cornerFamily: Int, size: Int): ShapeAppearanceModel.Builder =
    setTopRightCorner(cornerFamily, size.toFloat())

internal fun ShapeAppearanceModel.Builder.y(cornerFamily: Int, size: Int): ShapeAppearanceModel.Builder =
    setBottomRightCorner(cornerFamily, size.toFloat())

internal fun ShapeAppearanceModel.Builder.t(cornerFamily: Int, size: Int): ShapeAppearanceModel.Builder =
    setBottomLeftCorner(cornerFamily, size.toFloat())
