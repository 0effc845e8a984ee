/*
 * Identifies a map target as an exhibitor, a booth or a category; every variant carries a numeric
 * id and a name.
 */
package com.dravono.apps.maps.lannelio

sealed class ExhibitorIdentifier {
    abstract val name: String

    sealed class BySlug : ExhibitorIdentifier() {
        /**
         * Exhibitors and booths may carry an external id, which can be null; categories have none.
         */
        abstract val externalId: String?

        data class Exhibitor(
            val id: Int,
            override val name: String,
            override val externalId: String?
        ) : BySlug()

        data class Booth(
            val id: Int,
            override val name: String,
            override val externalId: String?
        ) : BySlug()
    }

    data class Category(val id: Int, override val name: String) : ExhibitorIdentifier()
}
