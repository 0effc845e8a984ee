package com.valsafen.android.api.source.drm.preintegration

import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.KeySystemConfiguration

/**
 * KeyOS settings: custom data sent with license requests, for all key systems or per key system.
 */
class KeyOSDRMConfiguration @JvmOverloads constructor(
    val customdata: String? = null,
    override val widevine: KeyOSKeySystemConfiguration? = null,
    override val playready: KeyOSKeySystemConfiguration? = null,
    integrationParameters: Map<String, Any> = emptyMap(),
) : DRMConfiguration(widevine, playready, integration = DRMIntegrationId.KEYOS, integrationParameters = integrationParameters)

/**
 * KeyOS settings of one key system; its custom data wins over the shared one.
 */
class KeyOSKeySystemConfiguration @JvmOverloads constructor(
    licenseAcquisitionURL: String? = null,
    val customdata: String? = null,
) : KeySystemConfiguration(licenseAcquisitionURL)
