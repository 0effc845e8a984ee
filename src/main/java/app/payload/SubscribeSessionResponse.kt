/*
 * Sealed interface: kotlinx.serialization can decode its subtypes polymorphically by serial name.
 */
package app.payload

import kotlinx.serialization.Serializable

@Serializable
sealed interface SubscribeSessionResponse
