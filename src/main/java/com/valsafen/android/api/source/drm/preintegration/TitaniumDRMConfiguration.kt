package com.valsafen.android.api.source.drm.preintegration

import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.KeySystemConfiguration

/**
 * Titanium settings: the account the license requests are made for and the CDM version
 * ("3" selects version 3 for PlayReady).
 */
class TitaniumDRMConfiguration @JvmOverloads constructor(
    val accountName: String? = null,
    val customerName: String? = null,
    val friendlyName: String? = null,
    val portalId: String? = null,
    val authToken: String? = null,
    val version: String? = null,
    widevine: KeySystemConfiguration? = null,
    playready: KeySystemConfiguration? = null,
) : DRMConfiguration(widevine, playready, integration = DRMIntegrationId.TITANIUM)
