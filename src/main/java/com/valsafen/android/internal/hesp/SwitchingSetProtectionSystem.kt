/*
 * When pssh is omitted it defaults to null, but schemeId is required.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class SwitchingSetProtectionSystem(val pssh: String? = null, val schemeId: String)
