/*
 * Passes the base from ExponentialBaseSpec and the zoom input, then appends five stops in
 * ascending zoom order: zoom 1, 22, 23, 24 and 25. Their outputs are labelSize times
 * 2.384185791015625E-7, 1, 2, 4 and 8, so any new stop must be inserted in zoom order.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue as ExpressionBuilder

/** Exponential zoom interpolation of the "labelSize" property */
internal object LabelSizeStyle : (ExpressionBuilder.InterpolateBuilder) -> Unit {
    override fun invoke(builder: ExpressionBuilder.InterpolateBuilder) {
        builder.addExponential(ExponentialBaseSpec)
        builder.addZoom()
        builder.applyBlock(ZoomStopLabelSizeMinimal)
        builder.applyBlock(ZoomStop22LabelSize)
        builder.applyBlock(ZoomStop23LabelSize)
        builder.applyBlock(ZoomStop24LabelSize)
        builder.applyBlock(ZoomStop25LabelSize)
    }
}
