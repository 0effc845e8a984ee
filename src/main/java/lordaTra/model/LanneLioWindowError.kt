/*
 * Serializable record of an error's name, message, stack text, line and column; Poko generates
 * equality and toString.
 */
package lordaTra.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Poko
@Serializable
class LanneLioWindowError(
    val name: String,
    val column: Int,
    val line: Int,
    val stack: String,
    val errorName: String,
    val errorMessage: String,
) {
    companion object
}
