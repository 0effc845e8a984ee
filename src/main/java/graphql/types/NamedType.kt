package graphql.types

/**
 * Compiled type that is its own named type and ends the unwrapping recursion.
 */
sealed class NamedType(val name: String) : CompiledType() {
    override fun toNamedType(): NamedType = this
}
