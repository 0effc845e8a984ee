/*
 * Supplies ExoPlayer with a DRM session manager for each distinct DRM setup. get reads the
 * source's DRM configuration from the media item's extras and looks up an offline key set id
 * through the cache's caching tasks. It reuses the last manager while both of these match. build
 * picks the first crypto scheme the device supports and wires up the license callback. It also
 * adds a MediaDrm factory that can force Widevine L3 and forward key status changes, and it
 * installs the offline key set id.
 */
package com.valsafen.android.internal.drm

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.cache.Cache
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.KeySystemConfiguration
import java.util.Arrays
import java.util.UUID
import com.valsafen.android.internal.cache.CachingTaskProvider
import com.valsafen.android.internal.cache.media3.filterBySource
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider as ContentProtectionIntegration2
import com.valsafen.android.internal.player.media3.TypedSourceBundle

/**
 * Creates an ExoPlayer DRM session manager when the DRM configuration or the offline key set changes,
 * and otherwise returns the previously created manager
 */
@UnstableApi
internal class DrmSessionProvider(

    private val network: NetworkClient,

    private val cache: Cache?,

    private val config: ValsaFenConfig? = null,

    private val contentProtectionIntegrationInitProvider: ContentProtectionIntegration2,

    private val keyStatusChangeListener: ExoMediaDrm.OnKeyStatusChangeListener? = null,

) : DrmSessionManagerProvider {

    /**
     * Together with offlineKeySetId and manager, this holds the inputs of the last build; get
     * compares against them and replaces all three together.
     */
    private var drmConfiguration: DRMConfiguration? = null

    private var offlineKeySetId: ByteArray? = null

    private var manager: DrmSessionManager? = null

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // checkNotNull throws IllegalStateException when the media item has no metadata extras. A
        // source without DRM gets the library's DRM_UNSUPPORTED manager and leaves the stored one
        // untouched.
        val typedSource = TypedSourceBundle.fromBundle(checkNotNull(mediaItem.mediaMetadata.extras)).typedSource
        val drm = typedSource.drm ?: return DrmSessionManager.DRM_UNSUPPORTED
        val offlineKeySetId = getOfflineKeySetId(typedSource)
        val manager = this.manager
        // The configuration is compared with equals and the key set id by content, so two null ids
        // match and a differing id forces a new manager.
        if (manager != null && drm == drmConfiguration && Arrays.equals(
                offlineKeySetId,
                this.offlineKeySetId
            )
        ) {
            return manager
        }
        val exoManager = build(drm, offlineKeySetId)
        drmConfiguration = drm
        this.offlineKeySetId = offlineKeySetId
        this.manager = exoManager
        return exoManager
    }

    fun build(drmConfiguration: DRMConfiguration, offlineKeySetId: ByteArray? = null): DefaultDrmSessionManager {
        val rawMediaDrmCallback = ExoMediaDrmCallback(
            network,
            drmConfiguration,
            contentProtectionIntegrationInitProvider
        )
        val builder = DefaultDrmSessionManager.Builder()
        // The order of preference is Widevine, then PlayReady, then ClearKey, each only if it is
        // configured and supported. For example, a config with Widevine and PlayReady on a device
        // lacking Widevine uses PlayReady. When none qualifies, it falls back to the Widevine UUID
        // with the Widevine configuration, which may be null.
        val uuidConfigurationPair = when {
            drmConfiguration.widevine != null && FrameworkMediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID) -> C.WIDEVINE_UUID to drmConfiguration.widevine
            drmConfiguration.playready != null && FrameworkMediaDrm.isCryptoSchemeSupported(C.PLAYREADY_UUID) -> C.PLAYREADY_UUID to drmConfiguration.playready
            drmConfiguration.clearkey != null && FrameworkMediaDrm.isCryptoSchemeSupported(C.CLEARKEY_UUID) -> C.CLEARKEY_UUID to drmConfiguration.clearkey
            else -> C.WIDEVINE_UUID to drmConfiguration.widevine
        }
        // Multi-session is on when either the source's DRM configuration or the player config asks
        // for it, and a null config counts as off.
        builder.setMultiSession(drmConfiguration.isMultiSession || (config?.isMultiSession == true))
        builder.setUuidAndExoMediaDrmProvider(
            uuidConfigurationPair.first,
            ExoMediaDrmFactory(uuidConfigurationPair.second)
        )
        val manager = builder.build(
            rawMediaDrmCallback
        )
        // Installs the key set id from getOfflineKeySetId, or null when none was found, on every
        // manager this builds.
        manager.setMode(
            0,
            offlineKeySetId
        )
        return manager
    }

    /**
     * A helper that downloads, renews and releases offline licences with [drmConfiguration].
     */
    fun createOfflineLicenseHelper(drmConfiguration: DRMConfiguration): OfflineLicenseHelper =
        OfflineLicenseHelper(build(drmConfiguration), DrmSessionEventListener.EventDispatcher())

    /**
     * Returns null when there is no cache or no caching task matches source.src. Otherwise it
     * walks the tasks that have DRM info, flattens each one's DRM data entries and returns the
     * first key set id the task provider resolves. The sequence is lazy, so lookups stop at the
     * first hit. checkNotNull throws IllegalStateException if no CachingTaskProvider instance
     * exists.
     */
    internal fun getOfflineKeySetId(source: TypedSource): ByteArray? {
        val cache = cache ?: return null
        val cachingTasks = cache.getTasks()
        val taskForSource = cachingTasks.filterBySource(
            source.src
        )
        if (taskForSource.isEmpty()) {
            return null
        }
        val taskProvider = checkNotNull(CachingTaskProvider.getInstance())
        return taskForSource.asSequence().filter { task ->
            taskProvider.hasDrmInfo(task.id)
        }.flatMap { task ->
            taskProvider.getTaskDrmData(task.id)
        }
            .firstNotNullOfOrNull { uuid ->
                taskProvider.getOfflineKeySetId(uuid)
            }
    }

    /**
     * Inner so that acquireExoMediaDrm can reach the outer keyStatusChangeListener; build creates
     * one factory per manager with the chosen key system's configuration.
     */
    private inner class ExoMediaDrmFactory(
        private val keySystemConfiguration: KeySystemConfiguration?
    ) : ExoMediaDrm.Provider {
        override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
            // Instances come from FrameworkMediaDrm's default provider, and the security level and
            // listener below are applied to each one before it is returned.
            val exoMediaDrm = FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid)
            // Widevine falls back to software decryption (L3) when requested
            if (uuid == C.WIDEVINE_UUID && keySystemConfiguration?.forceSoftwareDecrypt == true) {
                exoMediaDrm.setPropertyString("securityLevel", "L3")
            }
            // A listener such as DrmKeyStatusTracker then receives key status changes for every
            // session opened on this instance.
            if (keyStatusChangeListener != null) {
                exoMediaDrm.setOnKeyStatusChangeListener(keyStatusChangeListener)
            }
            return exoMediaDrm
        }
    }
}
