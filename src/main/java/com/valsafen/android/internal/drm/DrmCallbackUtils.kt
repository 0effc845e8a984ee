/*
 * Helpers that connect the player's DRM callbacks to the SDK's content-protection API. They
 * translate media3 UUIDs into KeySystemId, pick the matching per-system configuration and request
 * sub-type, and map request methods to data spec method numbers. They also wrap failures in
 * MediaDrmCallbackException. The two runWith functions turn callback-style license hooks into
 * suspending calls by passing a continuation-backed callback to the given block.
 */
package com.valsafen.android.internal.drm

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.google.common.collect.ImmutableMap
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import com.valsafen.android.api.contentprotection.RequestMethod
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.KeySystemConfiguration
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps the throwable in MediaDrmCallbackException. The Uri passed is always Uri.EMPTY, so the exception carries no
 * request location; the other arguments are ImmutableMap.of() and 0L.
 */
internal fun MediaDrmCallbackException(e: Throwable): MediaDrmCallbackException {
    val uri = Uri.EMPTY
    // The DataSpec is built from the same empty Uri, so both locations in the exception agree.
    return MediaDrmCallbackException(androidx.media3.datasource.DataSpec.Builder().setUri(uri).build(), uri, ImmutableMap.of(), 0L, e)
}

/**
 * Only Widevine has a certificate sub-type; every other key system yields UNKNOWN.
 */
internal fun getCertificateRequestSubType(id: KeySystemId): RequestSubType = when (id) {
    KeySystemId.WIDEVINE -> RequestSubType.WIDEVINE_CERTIFICATE
    else -> RequestSubType.UNKNOWN
}

/**
 * Callers must handle null, which is returned for any key system without a configuration slot
 * here.
 */
internal fun getKeySystemConfiguration(configuration: DRMConfiguration, id: KeySystemId): KeySystemConfiguration? = when (id) {
    KeySystemId.WIDEVINE -> configuration.widevine
    KeySystemId.PLAYREADY -> configuration.playready
    KeySystemId.CLEAR_KEY -> configuration.clearkey
    else -> null
}

/**
 * Key systems outside these three map to UNKNOWN rather than failing.
 */
internal fun getLicenseRequestSubType(id: KeySystemId): RequestSubType = when (id) {
    KeySystemId.WIDEVINE -> RequestSubType.WIDEVINE_LICENSE
    KeySystemId.PLAYREADY -> RequestSubType.PLAYREADY_LICENSE
    KeySystemId.CLEAR_KEY -> RequestSubType.CLEARKEY_LICENSE
    else -> RequestSubType.UNKNOWN
}

/**
 * Both C.CLEARKEY_UUID and C.COMMON_PSSH_UUID map to CLEAR_KEY; any unrecognised UUID yields null.
 */
internal fun keySystemFromUuid(uuid: UUID): KeySystemId? = when (uuid) {
    C.WIDEVINE_UUID -> KeySystemId.WIDEVINE
    C.PLAYREADY_UUID -> KeySystemId.PLAYREADY
    C.CLEARKEY_UUID, C.COMMON_PSSH_UUID -> KeySystemId.CLEAR_KEY
    else -> null
}

/**
 * Suspends until the block's callback fires. The block must invoke exactly one callback method,
 * once, or the coroutine either never resumes or throws on the second resume.
 */
internal suspend fun runWithLicenseRequestCallback(block: (LicenseRequestCallback) -> Unit): LicenseCallbackResult =
    suspendCoroutine { continuation ->
        block(LicenseRequestContinuationCallback(continuation))
    }

/**
 * Works the same way, resuming with the license bytes.
 */
internal suspend fun runWithLicenseResponseCallback(block: (LicenseResponseCallback) -> Unit): ByteArray =
    suspendCoroutine { continuation ->
        block(LicenseResponseContinuationCallback(continuation))
    }

// Maps to the data spec's HTTP method values (1 = GET, 2 = POST, 3 = HEAD)
internal fun toDataSpecHttpMethod(method: RequestMethod): Int = when (method) {
    // With the codes above, any other method, including the else branch, is sent as POST (2).
    RequestMethod.GET -> 1
    RequestMethod.POST -> 2
    RequestMethod.HEAD -> 3
    else -> 2
}
