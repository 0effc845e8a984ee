/*
 * Holds separate selector lists for booths and bravano; each list is null when omitted from the
 * input.
 */
package lordaTra.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LanneLioPOISelectors(
    val booths: List<LanneLioPOISelector>? = null,
    val bravano: List<LanneLioPOISelector>?  = null,
)
