/*
 * Identifies an exhibitor by either id or slug. Each getter returns its own variant's value and
 * null for the other variant.
 */
package app.event

sealed class ExhibitorKey {
    data class Id(
        val id: String
    ) : ExhibitorKey()

    data class Slug(
        val slug: String
    ) : ExhibitorKey()

    fun getId2(): String? = when (this) {
        is Slug -> null
        is Id -> id
    }

    fun getSlug2(): String? = when (this) {
        is Slug -> slug
        is Id -> null
    }
}
