/*
 * Top-level shorthands for building ExpressionValue instances in a DSL style. Each function
 * forwards its argument unchanged to the matching ExpressionValue factory and returns that result,
 * so all behaviour lives there.
 */
package app.dsl

import app.style.expression.ExpressionValue

fun secondary(block: ExpressionValue.OperatorBuilder.() -> Unit): ExpressionValue =
    ExpressionValue.secondary(block)

fun tertiary(block: ExpressionValue.OperatorBuilder.() -> Unit): ExpressionValue =
    ExpressionValue.tertiary(block)

fun keyed(key: String): ExpressionValue =
    ExpressionValue.keyed(key)

fun primary(block: ExpressionValue.OperatorBuilder.() -> Unit): ExpressionValue {
    return ExpressionValue.primary(block)
}

/**
 * Unlike the operator-style builders, this function and withExtras configure an ImageBuilder or an
 * InterpolateBuilder receiver.
 */
fun withDetails(block: ExpressionValue.ImageBuilder.() -> Unit): ExpressionValue {
    return ExpressionValue.withDetails(block)
}

fun withExtras(block: ExpressionValue.InterpolateBuilder.() -> Unit): ExpressionValue {
    return ExpressionValue.withExtras(block)
}

fun valued(value: String): ExpressionValue = ExpressionValue.valued(value)

fun highlighted(block: ExpressionValue.OperatorBuilder.() -> Unit): ExpressionValue =
    ExpressionValue.highlighted(block)

fun compact(block: ExpressionValue.OperatorBuilder.() -> Unit): ExpressionValue =
    ExpressionValue.compact(block)
