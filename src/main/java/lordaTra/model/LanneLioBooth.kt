package lordaTra.model

import kotlinx.serialization.Serializable

/**
 * A booth of the plan, as the page describes it: its id, name, external id, whether it is a
 * special (non-exhibitor) booth, the ids of its exhibitors and its layer.
 */
@Serializable
data class LanneLioBooth(
    val id: Int = 0,
    val name: String = "",
    val externalId: String = "",
    val isSpecial: Boolean = false,
    val bravano: List<Int> = emptyList(),
    val layer: LanneLioLayer? = null,
)
