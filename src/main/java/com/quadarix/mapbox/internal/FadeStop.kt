/*
 * Adds a get of the Model2DScaleGetterZoom25 block followed by the integer 8; StopFade passes this
 * block to addMultiplyOf as its operands.
 */
package com.quadarix.mapbox.internal

import app.style.expression.ExpressionValue

object FadeStop : Function1<ExpressionValue.OperatorBuilder, Unit> {
    override fun invoke(builder: ExpressionValue.OperatorBuilder) {
        configureFadeStop(builder)
    }

    fun configureFadeStop(it: ExpressionValue.OperatorBuilder) {
        it.addGetOf(Model2DScaleGetterZoom25)
        it.addInteger(8L)
    }
}
