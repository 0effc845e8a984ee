package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue
import com.quadarix.core.MPLabelType

/**
 * Returns the ["==", ["get", "labelType"], MPLabelType.GRAPHIC.typeValue]
 */
internal val GraphicLabelTypeMatch : ExpressionValue.OperatorBuilder.() -> Unit = {
    addGetOf(LabelTypeGetter.INSTANCE)
    addString(MPLabelType.GRAPHIC.typeValue)
}
