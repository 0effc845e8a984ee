/*
 * Serializable record of a name, a visited flag and an optional external id; Poko generates
 * equality, hashing and toString.
 */
package lordaTra.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Poko
@Serializable
class LanneLioVisitedClickEvent(
    val name: String,
    val externalId: String = "",
    val visited: Boolean,
) {
    companion object
}
