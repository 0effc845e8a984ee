/*
 * Stands for ExpressionValue under its R8 name `a_2`: `c_2` is its OperatorBuilder and `d_2` its
 * ImageBuilder, with the builder methods the renderer's expression blocks call under their R8
 * letters: f = addAnyOf, g = addAllOf (an "==" test), h = addGetOf, j = addInteger, k = addString,
 * l = addBoolean. The blocks are function objects taking the builder.
 */
package app.style.expression

object a_2 {
    open class c_2(operator: String) : ExpressionValue.OperatorBuilder(operator) {
        fun f(block: (c_2) -> Unit): c_2 = apply { addArgument(nested("any", block)) }

        fun g(block: (c_2) -> Unit): c_2 = apply { addArgument(nested("==", block)) }

        fun h(block: (c_2) -> Unit): c_2 = apply { addArgument(nested("get", block)) }

        fun j(value: Long): c_2 = apply { addInteger(value) }

        fun k(value: String): c_2 = apply { addString(value) }

        fun l(value: Boolean): c_2 = apply { addBoolean(value) }

        private fun nested(operator: String, block: (c_2) -> Unit): ExpressionValue = c_2(operator).also(block).build()
    }

    class d_2 : c_2("image")
}
