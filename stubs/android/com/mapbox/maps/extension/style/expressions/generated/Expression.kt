/*
 * Stand-in for the Mapbox Maps SDK v11 style expression builder (not served): builds the
 * expression tree as a Value, `[operator, arguments...]` with literals as plain values, so the
 * code can hand it to the style, compare it and write it as style JSON (toJson). The builders
 * carry the operators the code's builder blocks call.
 */
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value

class Expression private constructor(
    /** The operator, or null for a literal. */
    val operator: String?,
    val arguments: List<Expression>,
    contents: Any?,
) : Value(contents, Unit) {

    /** The literal's value, or null for an operator expression. */
    val literalValue: Any? get() = if (operator == null) contents else null

    open class ExpressionBuilder(internal val operator: String) {
        internal val arguments = ArrayList<Expression>()

        fun addArgument(expression: Expression) = apply { arguments.add(expression) }

        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Boolean) = addArgument(Expression.literal(value))

        fun get(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.get(block))
        fun eq(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.eq(block))
        fun any(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.any(block))
        fun all(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.all(block))
        fun product(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.product(block))

        open fun build(): Expression = operation(operator, arguments)
    }

    /** The arguments of `interpolate`: the interpolation type, the input, then the stops. */
    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {
        fun exponential(block: ExpressionBuilder.() -> Unit) = addArgument(Expression.exponential(block))

        fun zoom() = addArgument(Expression.zoom())

        /** One stop: the input value and the output value the block adds, in place. */
        fun stop(block: ExpressionBuilder.() -> Unit) = apply { arguments.addAll(ExpressionBuilder("").apply(block).arguments) }
    }

    companion object {
        private fun operation(operator: String, arguments: List<Expression>) =
            Expression(operator, arguments.toList(), listOf<Value>(Value(operator)) + arguments)

        private fun build(operator: String, block: ExpressionBuilder.() -> Unit) =
            ExpressionBuilder(operator).apply(block).build()

        @JvmStatic fun literal(value: String) = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Long) = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Double) = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Boolean) = Expression(null, emptyList(), value)

        @JvmStatic fun get(block: ExpressionBuilder.() -> Unit) = build("get", block)
        @JvmStatic fun eq(block: ExpressionBuilder.() -> Unit) = build("==", block)
        @JvmStatic fun any(block: ExpressionBuilder.() -> Unit) = build("any", block)
        @JvmStatic fun all(block: ExpressionBuilder.() -> Unit) = build("all", block)
        @JvmStatic fun product(block: ExpressionBuilder.() -> Unit) = build("*", block)
        @JvmStatic fun exponential(block: ExpressionBuilder.() -> Unit) = build("exponential", block)
        @JvmStatic fun zoom() = operation("zoom", emptyList())

        @JvmStatic
        fun interpolate(block: InterpolatorBuilder.() -> Unit): Expression =
            InterpolatorBuilder("interpolate").apply(block).build()
    }
}
