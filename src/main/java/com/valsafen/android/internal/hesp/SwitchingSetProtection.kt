/*
 * When type is absent from the input it defaults to "cbcs", but systems is required.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class SwitchingSetProtection(val type: String = "cbcs", val systems: List<SwitchingSetProtectionSystem>)
