package lordaTra.model

import kotlinx.serialization.Serializable

/** A tap on a booth of the plan; the page sends the booth as `target`. */
@Serializable
data class LanneLioBoothClickEvent(
    val target: LanneLioBooth,
)
