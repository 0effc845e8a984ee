/*
 * Serializable pair of optional allow and exclude rule lists; missing fields decode as null.
 */
package io.refiner.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class ScreenRules(
    val allow: List<ScreenRule>? = null,
    val exclude: List<ScreenRule>? = null,
)
