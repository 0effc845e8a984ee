/*
 * Serializable pair of an optional name and external id; each is null when absent from the input.
 */
package lordaTra.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LanneLioPOISelector(
    val name: String? = null,
    val externalId: String? = null,
)
