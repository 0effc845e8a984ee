package io.refiner.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Reply of every survey API call. A form to show comes as its component name, its data (holding
 * the form "uuid"), custom styles and whether a tap on the backdrop closes it.
 */
@Serializable
data class BaseResponse(
    val message: String? = null,
    val error: String? = null,
    @SerialName("ping_again_in")
    val pingAgainIn: Int? = null,
    @SerialName("form_view_uuid")
    val formViewUuid: String? = null,
    val component: String? = null,
    @SerialName("component_data")
    val componentData: JsonObject? = null,
    val styles: String? = null,
    @SerialName("backdrop_close")
    val backdropClose: Boolean = true,
)
