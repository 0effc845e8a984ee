/*
 * Turns a Media3 error code into an SDK ErrorCode: a few specific codes are matched first, then
 * each thousand-range maps to one group.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.PlaybackException
import com.valsafen.android.api.error.ErrorCode

/**
 * Maps Media3's playback error codes to the SDK's error codes, by their group.
 */
internal object ErrorMapper {
    /**
     * The when takes the first match, so specific codes must come before their ranges; otherwise
     * the timeout code would fall into 2000..2999 and map to NETWORK_ERROR.
     */
    fun fromExoErrorCode(errorCode: Int): ErrorCode = when (errorCode) {
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> ErrorCode.NETWORK_TIMEOUT
        in 2000..2999 -> ErrorCode.NETWORK_ERROR
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> ErrorCode.SOURCE_NOT_SUPPORTED
        in 3000..3999 -> ErrorCode.MEDIA_LOAD_ERROR
        PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
        PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> ErrorCode.MEDIA_NOT_SUPPORTED
        in 4000..5999 -> ErrorCode.MEDIA_DECODE_ERROR
        PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> ErrorCode.CONTENT_PROTECTION_NOT_SUPPORTED
        in 6000..6999 -> ErrorCode.CONTENT_PROTECTION_ERROR
        else -> ErrorCode.UNKNOWN_ERROR
    }
}
