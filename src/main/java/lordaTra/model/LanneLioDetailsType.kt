/*
 * Lists the four kinds a details entry can have.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant is written and read as the lowercase string in its SerialName.
 */
@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioDetailsType")
enum class LanneLioDetailsType {
    @SerialName("booth")
    BOOTH,

    @SerialName("category")
    CATEGORY,

    @SerialName("exhibitor")
    EXHIBITOR,

    @SerialName("route")
    ROUTE
}
