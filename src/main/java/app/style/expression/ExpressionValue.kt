package app.style.expression

import com.mapbox.bindgen.Value

/**
 * Reimplementation of Mapbox DSL expression classes
 */
class ExpressionValue : Value {
    /**
     * Holds the Kotlin value this expression wraps; stays null for operator expressions other than
     * literal.
     */
    private var value: Any? = null

    /**
     * Map entries must already be Values; objectValue converts them first.
     */
    constructor(value: HashMap<String, Value>) : super(value) {
        this.value = value
    }
    /**
     * Elements are converted before reaching Value, while value keeps the original list.
     */
    constructor(value: List<Any>) : super(value.map { com.mapbox.maps.extension.style.utils.TypeUtils.wrapToValue(it) }) {
        this.value = value
    }

    /**
     * Primitive constructors are private, so callers use numberValue, integerValue, stringValue,
     * booleanValue or the builder add methods.
     */
    private constructor(value: Double) : super(value) {
        this.value = value
    }

    private constructor(value: Long) : super(value) {
        this.value = value
    }

    private constructor(value: Boolean) : super(value) {
        this.value = value
    }

    private constructor(value: String) : super(value) {
        this.value = value
    }

    /**
     * The Value content is the operator followed by its arguments, e.g. ["zoom"] for zoom().
     */
    private constructor(builder: BaseBuilder) : super(builder.toValues()) {
        // For a literal, value takes the wrapped argument's raw value, such as the objectValue
        // map; first() throws on a literal with no argument.
        if (builder.operator == "literal") {
            this.value = builder.arguments.first().value
        }
    }

    /**
     * Each factory makes a fresh builder, so arguments added in one block never appear in another
     * expression.
     */
    companion object {
        /**
         * Builds an `all` expression from the arguments added in [block].
         * @param block The [OperatorBuilder] to build the expression
         * @return the expression of ALL the input expressions
         */
        fun all(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("all")
            builder.block()
            return builder.build()
        }

        /**
         * Builds an `any` expression from the arguments added in [block].
         * @param block The [OperatorBuilder] to build the expression
         * @return The logical `any` of all the input expressions
         */
        fun any(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("any")
            builder.block()
            return builder.build()
        }

        /**
         * Builds an `==` expression from the arguments added in [block].
         *
         * @param block The [OperatorBuilder] to build the expression
         * @return Whether the input values are equal
         */
        fun equalTo(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("==")
            builder.block()
            return builder.build()
        }

        /**
         * Builds an `==` expression from the given [expressions].
         *
         * @param expressions The [ExpressionValue]s needed to compare.
         * @return Whether the input values are equal
         */
        fun equalToAll(vararg expressions: ExpressionValue): ExpressionValue {
            // Same operator as equalTo, but takes ready-made expressions; with none given it
            // builds ["=="] alone.
            val builder = OperatorBuilder("==")
            expressions.forEach { builder.addArgument(it) }
            return builder.build()
        }

        /**
         * Builds an `exponential` interpolation type expression from the arguments added in [block].
         *
         * @param block The [OperatorBuilder] to build the expression
         * @return the `exponential` expression
         */
        fun exponential(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("exponential")
            builder.block()
            return builder.build()
        }

        /**
         * Builds a `get` expression from the arguments added in [block].
         * @param block The [OperatorBuilder] to build the expression
         * @return the [ExpressionValue]
         */
        fun getWith(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("get")
            builder.block()
            return builder.build()
        }

        /**
         * Builds a `get` expression that retrieves a property value.
         *
         * @param expressions The [ExpressionValue]s for accessing property value.
         * @return the expression of the input values.
         */
        fun getFrom(vararg expressions: ExpressionValue): ExpressionValue {
            val builder = OperatorBuilder("get")
            expressions.forEach { builder.addArgument(it) }
            return builder.build()
        }

        /**
         * Builds a `get` expression that retrieves the property value stored under [key].
         *
         * @param key The [String] key for accessing property value.
         * @return the expression of the input values.
         */
        fun getKey(key: String): ExpressionValue {
            // Example: getKey("name") yields ["get", "name"].
            return ExpressionValue.getFrom(stringValue(key))
        }

        /**
         * Builds an `image` expression.
         *
         * @param block The [ImageBuilder] to build the expression
         * @return the [ExpressionValue] for an image
         */
        fun image(block: ImageBuilder.() -> Unit): ExpressionValue {
            // ImageBuilder only fixes the image operator; arguments come from block.
            val builder = ImageBuilder()
            builder.block()
            return builder.build()
        }

        /**
         * Builds an `interpolate` expression from the arguments added in [block].
         *
         * Supported interpolation types are [linear] and [exponential].
         *
         * @param block The [InterpolateBuilder] to build the expression
         * @return the [ExpressionValue]
         */
        fun interpolate(block: InterpolateBuilder.() -> Unit): ExpressionValue {
            // Arguments are written in the order added, so the interpolation type goes first, then
            // the input, then the stops.
            val builder = InterpolateBuilder("interpolate")
            builder.block()
            return builder.build()
        }

        /**
         * Builds a `linear` interpolation type expression.
         * @return the expression of a linear interpolation
         */
        fun linear(): ExpressionValue {
            // No arguments are added, giving ["linear"].
            val builder = OperatorBuilder("linear")
            return builder.build()
        }

        /**
         * Returns a [Value] that wraps the [Double] number passed in.
         * @param value The [Double] number that you'd like to create a [Value] from
         * @return The [Value] wrapping [value]
         */
        fun numberValue(value: Double): ExpressionValue {
            return ExpressionValue(value)
        }

        /**
         * Returns a [Value] that wraps the [Long] integer passed in.
         * @param value The [Long] integer that you'd like to create a [Value] from
         * @return The [Value] wrapping [value]
         */
        fun integerValue(value: Long): ExpressionValue {
            return ExpressionValue(value)
        }

        /**
         * Returns a [Value] that wraps the [String] passed in.
         * @param value The [String] that you'd like to create a [Value] from
         * @return The [Value] wrapping [value]
         */
        fun stringValue(value: String): ExpressionValue {
            return ExpressionValue(value)
        }

        /**
         * Returns a [Value] that wraps the [Boolean] passed in.
         * @param value The [Boolean] that you'd like to create a [Value] from
         * @return The [Value] wrapping [value]
         */
        fun booleanValue(value: Boolean): ExpressionValue {
            return ExpressionValue(value)
        }

        /**
         * Returns a `literal` expression that wraps the [HashMap] passed in.
         * @param value The [HashMap] that you'd like to create a value from
         * @return The [Value] wrapping [value]
         */
        fun objectValue(value: HashMap<String, Any>): ExpressionValue {
            val hashMap = HashMap<String, Value>()
            value.forEach { (t, u) ->
                hashMap[t] = com.mapbox.maps.extension.style.utils.TypeUtils.wrapToValue(u)
            }
            // Wrapping the map in literal makes it read as data rather than an expression; its
            // value is the converted map.
            return OperatorBuilder("literal").addArgument(ExpressionValue(hashMap)).build()
        }

        /**
         * Builds a `match` expression comparing an input to an arbitrary number of values.
         * @param block The [OperatorBuilder] to build the expression
         * @return the `match` expression value
         */
        fun match(block: OperatorBuilder.() -> Unit): ExpressionValue {
            // build() converts the label arguments of match; see BaseBuilder.build.
            val builder = OperatorBuilder("match")
            builder.block()
            return builder.build()
        }

        /**
         * Multiplies together an arbitrary number of arguments.
         *
         * @param block the expressions defined within this [OperatorBuilder]
         * @return the combined result of the multiplying the arguments
         */
        fun multiply(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("*")
            builder.block()
            return builder.build()
        }

        /**
         * Builds an `rgba` color expression from the arguments added in [block].
         *
         * @param block the expressions defined within this [OperatorBuilder]
         */
        fun rgba(block: OperatorBuilder.() -> Unit): ExpressionValue {
            val builder = OperatorBuilder("rgba")
            builder.block()
            return builder.build()
        }

        /**
         * The [zoom] expression in a DSL
         */
        fun zoom(): ExpressionValue {
            return OperatorBuilder("zoom").build()
        }
    }

    open class OperatorBuilder(
        operator: String
    ) : BaseBuilder(operator) {

        /**
         * Add a starter expression to the [OperatorBuilder]
         * @param expression an arbitrary input value
         * @return a [OperatorBuilder] with the [expression] added
         */
        inline fun addArgument(expression: ExpressionValue): OperatorBuilder = apply {
            // Returns this builder, so calls chain.
            arguments.add(expression)
        }

        /**
         * Adds one argument: a nested any expression built from block.
         */
        fun addAnyOf(block: OperatorBuilder.() -> Unit): OperatorBuilder = apply {
            arguments.add(ExpressionValue.any(block))
        }

        fun addAllOf(block: OperatorBuilder.() -> Unit): OperatorBuilder = apply {
            arguments.add(ExpressionValue.equalTo(block))
        }

        /**
         * Adds a `get` expression built from [block].
         *
         * @return a [OperatorBuilder] with the get expression added
         */
        fun addGetOf(block: OperatorBuilder.() -> Unit): OperatorBuilder = apply {
            arguments.add(ExpressionValue.getWith(block))
        }

        /**
         * Add a [Double] number value to the [OperatorBuilder]
         * @param value A [Double] object
         * @return a [OperatorBuilder] with the [value] added
         */
        fun addNumber(value: Double): OperatorBuilder = apply {
            arguments.add(ExpressionValue(value))
        }

        /**
         * Add a [Long] integer value to the [OperatorBuilder]
         * @param value A [Long] object
         * @return a [OperatorBuilder] with the [value] added
         */
        fun addInteger(value: Long): OperatorBuilder = apply {
            arguments.add(ExpressionValue(value))
        }

        /**
         * Add a [String] string value to the [OperatorBuilder]
         * @param value A [String] object
         * @return a [OperatorBuilder] with the [value] added
         */
        fun addString(value: String): OperatorBuilder = apply {
            arguments.add(ExpressionValue(value))
        }

        /**
         * Add a [Boolean] value to the [OperatorBuilder]
         * @param value A [Boolean] object
         * @return a [OperatorBuilder] with the [value] added
         */
        fun addBoolean(value: Boolean): OperatorBuilder = apply {
            arguments.add(ExpressionValue(value))
        }

        fun addMultiplyOf(block: OperatorBuilder.() -> Unit): OperatorBuilder = apply {
            arguments.add(ExpressionValue.multiply(block))
        }

        /**
         * Unlike the add...Of methods, block adds its arguments to this builder directly instead
         * of nesting a new expression.
         */
        fun applyBlock(block: OperatorBuilder.() -> Unit): OperatorBuilder = apply {
            block()
        }

        fun addZoom(): OperatorBuilder = apply {
            arguments.add(ExpressionValue.zoom())
        }
    }

    /**
     * Adds no methods; it only fixes the operator to image.
     */
    class ImageBuilder() : OperatorBuilder("image") {}

    class InterpolateBuilder(operator: String) : OperatorBuilder(operator) {
        /**
         * Adds a nested exponential expression whose arguments come from block.
         */
        fun addExponential(block: OperatorBuilder.() -> Unit): InterpolateBuilder = apply {
            arguments.add(ExpressionValue.exponential(block))
        }

        fun addLinear() : InterpolateBuilder = apply {
            arguments.add(ExpressionValue.linear())
        }
    }

    abstract class BaseBuilder(
        val operator: String,
    ) {
        /**
         * This order is the order written after the operator.
         */
        val arguments: ArrayList<ExpressionValue> = ArrayList()

        open fun build(): ExpressionValue {
            // match arguments are the input, then label/output pairs, then an optional fallback.
            // Labels sit at odd indexes, e.g. [input, "a", 1, "b", 2, 0] converts indexes 1 and 3
            // and keeps the fallback at 5.
            if (operator == "match") {
                // A new builder is filled, so this builder's arguments stay unconverted and
                // build() can run again.
                val operatorBuilder = OperatorBuilder("match")
                val lastIndex = arguments.lastIndex
                arguments.forEachIndexed { index, expression ->
                    operatorBuilder.addArgument(
                        if (index % 2 == 1 && index != lastIndex) {
                            // Odd-positioned arguments, except the last one, are converted before being added
                            com.mapbox.maps.extension.style.utils.d_2.b(expression)
                        } else {
                            expression
                        }
                    )
                }
                // The result has no raw value, as its operator is match, not literal.
                return ExpressionValue(operatorBuilder)
            }
            return ExpressionValue(this)
        }

        fun toValues(): List<Value> {
            // ExpressionValue is itself a Value, so arguments are appended without conversion.
            val values = arrayListOf<Value>()

            // add operator name
            values.add(Value(operator))

            // add arguments
            values.addAll(arguments)
            return values
        }
    }

}
