/*
 * Compiled non-null wrapper. Its named type is found by recursing into the wrapped type.
 */
package graphql.types

class NonNullType(ofType: CompiledType) : CompiledType() {
    private val innerType = ofType
    val ofType: CompiledType
        get() = innerType

    override fun toNamedType(): NamedType {
        return ofType.toNamedType()
    }
}
