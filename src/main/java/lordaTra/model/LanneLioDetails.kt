/*
 * Serializable record of a details entry: an id, name, external id and booth names, all with
 * defaults, plus a required type.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type has no default, so decoding fails if it is missing.
 */
@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioDetails")
data class LanneLioDetails(
    val id: Int = 0,
    val type: LanneLioDetailsType,
    val name: String = "",
    val externalId: String = "",
    val boothsNames: List<String> = listOf()
)
