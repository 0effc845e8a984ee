package com.valsafen.android.internal.drm

import android.media.MediaDrm
import androidx.collection.LruCache
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkCryptoConfig
import java.util.UUID

/**
 * Tracks the key statuses per DRM session and the key ids required by a given initialization data.
 */
class DrmKeyStatusTracker : ExoMediaDrm.OnKeyStatusChangeListener {

    // key statuses per session id
    private val keyStatusesBySessionId = LruCache<SessionId, MutableList<ExoMediaDrm.KeyStatus>>(8)

    // cached key ids for a specific drm init data, extracted once per drm init data
    private val keyIdsForDrmInitData = LruCache<Pair<UUID, DrmInitData>, List<KeyId>>(8)

    /**
     * Tells whether any key of the initialization data of the given format has a known status that is not usable.
     */
    fun hasMissingKey(drmSession: DrmSession, format: Format): Boolean {
        // The session must use a FrameworkCryptoConfig; any other crypto config makes this cast
        // throw ClassCastException.
        val sessionId = SessionId((drmSession.cryptoConfig as FrameworkCryptoConfig).sessionId)
        // Key ids are parsed once per scheme and init data pair and reused afterwards. A format
        // without drmInitData yields no ids and so never reports a missing key.
        val initDataKeyIds = format.drmInitData?.let { initData ->
            val schemeUuid = drmSession.schemeUuid
            val cacheKey = Pair(schemeUuid, initData)
            keyIdsForDrmInitData.get(cacheKey) ?: initData.getKeyIds(schemeUuid)
                .also { initDataKeyIds ->
                    keyIdsForDrmInitData.put(cacheKey, initDataKeyIds)
                }
        } ?: emptyList()
        // A session with no recorded statuses reports no missing key.
        val keyStatuses = keyStatusesBySessionId.get(sessionId) ?: return false
        // Key ids with no known status are ignored here. Only a known status other than USABLE or
        // USABLE_IN_FUTURE counts as missing.
        return initDataKeyIds.mapNotNull { keyId ->
            val keyId = keyId.toBytes()
            keyStatuses.find { keyInfo -> keyInfo.keyId.contentEquals(keyId) }
        }.any { keyInfo ->
            keyInfo.statusCode != MediaDrm.KeyStatus.STATUS_USABLE && keyInfo.statusCode != MediaDrm.KeyStatus.STATUS_USABLE_IN_FUTURE
        }
    }

    /**
     * Marks keyIds as expired in the session's key statuses when they do not have an associated key status yet
     */
    fun markUnknownKeysAsUnusable(
        drmSession: DrmSession,
        keyIds: List<KeyId>
    ) {
        val sessionId = SessionId((drmSession.cryptoConfig as FrameworkCryptoConfig).sessionId)
        // A session seen here before any status event gets an empty list, so the placeholders
        // below have a place to go.
        val keyStatuses = keyStatusesBySessionId.get(sessionId) ?: mutableListOf<ExoMediaDrm.KeyStatus>().also { defaultList ->
            keyStatusesBySessionId.put(sessionId, defaultList)
        }
        keyIds.map { it.toBytes() }.forEach { keyId ->
            if(keyStatuses.find { keyInfo -> keyInfo.keyId.contentEquals(keyId) } == null) {
                // STATUS_EXPIRED makes hasMissingKey report these ids until a real status arrives.
                // Ids that already have a status are left alone.
                keyStatuses.add(
                    ExoMediaDrm.KeyStatus(MediaDrm.KeyStatus.STATUS_EXPIRED, keyId)
                )
            }
        }
    }

    override fun onKeyStatusChange(
        mediaDrm: ExoMediaDrm,
        sessionId: ByteArray,
        exoKeyInformation: List<ExoMediaDrm.KeyStatus>,
        hasNewUsableKey: Boolean
    ) {
        // Each event replaces the whole list, dropping the expired placeholders. The mutable copy
        // is what lets markUnknownKeysAsUnusable append to it.
        keyStatusesBySessionId.put(SessionId(sessionId), exoKeyInformation.toMutableList())
    }
}
