package com.valsafen.android.internal.contentprotection.integration

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.source.drm.DRMConfiguration
import java.util.concurrent.ConcurrentHashMap

/**
 * The content protection integrations registered per integration id and key system; builds the one
 * a source's DRM configuration names.
 */
class ContentProtectionIntegrationInitProvider {
    private val factories = ConcurrentHashMap<Pair<String, KeySystemId>, ContentProtectionIntegrationFactory>()

    /**
     * A later registration for the same id and key system replaces the earlier one.
     */
    fun registerContentProtectionIntegration(integrationId: String, keySystem: KeySystemId, integrationFactory: ContentProtectionIntegrationFactory) {
        factories[integrationId to keySystem] = integrationFactory
    }

    /**
     * The integration for the id and key system built from configuration, or null when none is
     * registered.
     */
    fun buildContentProtectionIntegration(integrationId: String, keySystem: KeySystemId, configuration: DRMConfiguration): ContentProtectionIntegration? =
        factories[integrationId to keySystem]?.build(configuration)
}
