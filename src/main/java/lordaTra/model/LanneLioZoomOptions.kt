/*
 * Serializable options holding one optional padding, which is null when not given.
 */
package lordaTra.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Poko
@Serializable
class LanneLioZoomOptions(
    val padding: Int? = null
) {
    companion object
}
