/*
 * Decides whether playback should fall back to HLS: true only when the first plain AVC decoder is
 * on the block list and the device reports the system feature read into isFireTvDevice.
 */
package com.valsafen.android.internal.theolive.utils

import android.content.Context
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

class DecoderCapabilities(context: Context) {
    /**
     * Queried lazily on the first shouldFallBackToHls call; a query failure gives null, so there
     * is no fallback.
     */
    private val currentDecoder: String? by lazy {
        try {
            MediaCodecUtil.getDecoderInfo(
                "video/avc",  /* secure= */
                false,  /* tunneling= */
                false
            )?.name
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            null
        }
    }
    private val blackListedDecoders = listOf<String>("OMX.MTK.VIDEO.DECODER.AVC")
    private val isFireTvDevice = context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")

    fun shouldFallBackToHls(): Boolean{
        val value = currentDecoder
        return value != null && value.isNotEmpty() && blackListedDecoders.contains(value) && isFireTvDevice
    }

}
