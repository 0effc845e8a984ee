/*
 * Holds helpers for DRM initialization data and license responses. getKeyIds collects the key ids
 * named in PSSH boxes for a scheme, and hasNonNullWidevineSchemaData tells whether Widevine scheme
 * data carries a payload. adjustClearKeyResponseData rewrites the key fields of a ClearKey JSON
 * response. The DrmKeyUtils object exposes the first two as plain functions.
 */
package com.valsafen.android.internal.drm

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.extractor.mp4.PsshAtomUtil
import com.valsafen.android.internal.util.Logger2 as Logger
import com.valsafen.android.internal.util.base64ToBase64Url
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Scheme data for the requested scheme and for the common PSSH system both count. Entries without
 * data, or whose bytes are not a parseable PSSH atom, are skipped. Key ids listed in the box
 * itself are used first. Only when the box carries no key id list does a Widevine box fall back to
 * decoding its scheme-specific payload, and boxes from other systems then contribute nothing.
 */
fun DrmInitData.getKeyIds(scheme: UUID): List<KeyId> {
    return buildList {
        for (i in 0 until schemeDataCount) {
            val schemaData = this@getKeyIds.get(i)
            if (schemaData.uuid == scheme || schemaData.uuid == C.COMMON_PSSH_UUID) {
                val initData = schemaData.data ?: continue
                val psshBox = PsshAtomUtil.parsePsshAtom(initData) ?: continue
                val decodedKeyIds = psshBox.keyIds?.map(::KeyId) ?: if(psshBox.uuid == C.WIDEVINE_UUID) {
                    val widevineData = psshBox.schemeData
                    WidevinePsshHeader.decodeFromByteArray(widevineData).keyIds.map(::KeyId)
                } else {
                    emptyList()
                }
                // Duplicates across boxes are dropped while first-seen order is kept, so boxes
                // listing [A, B] and [B, C] yield [A, B, C].
                for (keyId in decodedKeyIds) {
                    if (!contains(keyId)) {
                        add(keyId)
                    }
                }
            }
        }
    }
}

fun DrmInitData.hasNonNullWidevineSchemaData(): Boolean {
    for (i in 0 until schemeDataCount) {
        val schemaData = get(i)
        if (schemaData.matches(C.WIDEVINE_UUID)) {
            if (schemaData.hasData()) {
                return true
            }
        }
    }
    return false
}

internal fun adjustClearKeyResponseData(response: ByteArray): ByteArray {
    return try {
        // Any JSONException returns the untouched input bytes, whether from invalid JSON, a
        // missing "keys" array or a key without "k" or "kid". Edits made before the failure live
        // only in jsonObject and are discarded.
        val jsonObject = JSONObject(response.decodeToString())
        val keysArray = jsonObject.getJSONArray("keys")
        for (i in 0 until keysArray.length()) {
            val key = keysArray.getJSONObject(i)
            val k = key.getString("k")
            key.put("k", k.base64ToBase64Url())
            val kid = key.getString("kid")
            key.put("kid", kid.base64ToBase64Url())
        }
        jsonObject.toString().encodeToByteArray()
    } catch (e: JSONException) {
        if (Logger.isTagEnabled("THEO_Media3")) {
            val message = "Failed to adjust response data"
            Log.w("THEO_Media3", message, e)
            Logger.dispatchLog(Log.WARN, "THEO_Media3", message)
        }
        response
    }
}

/**
 * The key id helpers above, under the name the cache and the stall handler call them by.
 */
internal object DrmKeyUtils {
    fun getKeyIds(drmInitData: DrmInitData, scheme: UUID): List<KeyId> = drmInitData.getKeyIds(scheme)

    fun hasNonNullWidevineSchemaData(drmInitData: DrmInitData): Boolean = drmInitData.hasNonNullWidevineSchemaData()
}
