package com.lannelio.fplan.network.planErrorRequest

import kotlinx.serialization.Serializable

/** The error report sent to the report host: what went wrong, for which plan, from which source. */
@Serializable
data class PlanErrorRequestModel(
    val message: String,
    val type: String,
    val source: String,
)
