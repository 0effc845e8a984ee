package com.valsafen.android.api.source.drm.preintegration

import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.KeySystemConfiguration

/**
 * VUDRM settings: the token sent inside every license request body.
 */
class VudrmDRMConfiguration @JvmOverloads constructor(
    val token: String,
    widevine: KeySystemConfiguration? = null,
    playready: KeySystemConfiguration? = null,
    integrationParameters: Map<String, Any> = emptyMap(),
) : DRMConfiguration(widevine, playready, integration = DRMIntegrationId.VUDRM, integrationParameters = integrationParameters)
