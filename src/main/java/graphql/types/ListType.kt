/*
 * Compiled GraphQL list type. Its named type is found by recursing into the element type.
 */
package graphql.types

class ListType(ofType: CompiledType) : CompiledType() {
    private val innerType = ofType
    val ofType: CompiledType
        get() = innerType

    override fun toNamedType(): NamedType {
        return ofType.toNamedType()
    }
}
