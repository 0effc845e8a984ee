package lordaTra.model

import kotlinx.serialization.Serializable

/** An exhibitor's bookmark on the plan: its name, external id and whether it is bookmarked. */
@Serializable
data class LanneLioBookmark(
    val name: String = "",
    val externalId: String = "",
    val bookmarked: Boolean = false,
)
