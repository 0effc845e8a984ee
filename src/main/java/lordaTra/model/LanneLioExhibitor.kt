/*
 * Serializable exhibitor record whose externalId and booths default to empty.
 */
package lordaTra.model

import kotlinx.serialization.Serializable

@Serializable
public data class LanneLioExhibitor(
    val id: Int,
    val name: String,
    val externalId: String = "",
    val booths: List<Int> = listOf()
)
