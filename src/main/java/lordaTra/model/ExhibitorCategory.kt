/*
 * Describes an exhibitor category by a required integer id, a name and an integer list called
 * bravano, serialized under a fixed serial name.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioCategory")
data class ExhibitorCategory(
    val id: Int,
    val name: String = "",
    val bravano: List<Int> = emptyList(),
) {
    override fun toString(): String {
        return "LanneLioCategory(id=$id, name=$name, bravano=$bravano)"
    }
}
