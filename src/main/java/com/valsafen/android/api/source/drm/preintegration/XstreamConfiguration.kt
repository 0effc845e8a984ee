package com.valsafen.android.api.source.drm.preintegration

import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.KeySystemConfiguration

/**
 * XStream settings: the stream a ticket is asked for, where, and under which session.
 */
class XstreamConfiguration @JvmOverloads constructor(
    val streamId: String,
    val ticketAcquisitionUrl: String,
    val sessionId: String? = null,
    widevine: KeySystemConfiguration? = null,
    playready: KeySystemConfiguration? = null,
) : DRMConfiguration(widevine, playready, integration = DRMIntegrationId.XSTREAM)
