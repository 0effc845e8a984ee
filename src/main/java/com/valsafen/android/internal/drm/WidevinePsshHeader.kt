/*
 * Decodes the protobuf payload of a Widevine PSSH box and keeps only its key id list, with each id
 * normalised to raw bytes.
 */
package com.valsafen.android.internal.drm

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Only protobuf field 2 is mapped, and each occurrence of it adds one entry to keyIds.
 */
@Serializable
internal data class WidevinePsshHeader(
    @ProtoNumber(2)
    val keyIds: List<ByteArray>,
) {
    companion object {
        // Key ids are kept as raw 16 bytes; 32-byte ids are hex strings and get decoded, others are dropped
        @OptIn(ExperimentalSerializationApi::class, ExperimentalStdlibApi::class)
        fun decodeFromByteArray(bytes: ByteArray): WidevinePsshHeader =
            ProtoBuf.decodeFromByteArray<WidevinePsshHeader>(bytes).let { wvSpecificHeader ->
                wvSpecificHeader.copy(
                    keyIds = wvSpecificHeader.keyIds.mapNotNull { keyId ->
                        when (keyId.size) {
                            16 -> keyId
                            // For example, 32 bytes of hex text decode to 16 raw bytes. Text that
                            // is not valid hex makes hexToByteArray throw, which fails the whole
                            // decode.
                            32 -> keyId.decodeToString().hexToByteArray()
                            else -> null
                        }
                    },
                )
            }
    }
}
