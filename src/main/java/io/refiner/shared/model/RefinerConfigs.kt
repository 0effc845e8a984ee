/*
 * Bundles the project id, debug flag and status bar height as one value.
 */
package io.refiner.shared.model

data class RefinerConfigs constructor(
	val projectId: String,
	val debugMode: Boolean,
	val statusBarHeight: Int,
)
