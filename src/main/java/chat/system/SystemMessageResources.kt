/*
 * Describes the strings a system message uses: one fixed string, or singular, plural and self
 * variants.
 */
package chat.system

sealed class SystemMessageResources {
    data class SingleResource(val singleStringRes: Int) : SystemMessageResources()
    data class MultipleResources(val singularStringRes: Int, val pluralStringRes: Int, val youStringRes: Int) :
        SystemMessageResources()
}
