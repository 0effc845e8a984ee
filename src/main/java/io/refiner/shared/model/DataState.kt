/*
 * Holds a result's data or error message together with empty and loading flags.
 */
package io.refiner.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class DataState<out T>(
	val data: T? = null,
	val error: String? = null,
	val empty: Boolean = false,
	val isLoading: Boolean = false,
) {
}
