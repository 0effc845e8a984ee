/*
 * Serializable layer record whose two fields both default to empty strings.
 */
package lordaTra.model

import kotlinx.serialization.Serializable

@Serializable
public data class LanneLioLayer(
    val name: String = "",
    val description: String = ""
)
