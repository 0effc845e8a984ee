package com.valsafen.android.internal.upstream

import android.os.Handler
import androidx.media3.exoplayer.upstream.BandwidthMeter
import z5.g_2
import z5.k_2
import z5.y_2

/**
 * A single object acts as bandwidth meter, transfer listener and bytes listener, so
 * getTransferListener can return the instance itself.
 */
interface BandwidthMeterWithTransferListener : BandwidthMeter, y_2, BytesReceivedListener {

    override fun getTransferListener(): y_2

    override fun addEventListener(handler: Handler, eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener)

    override fun onBytesTransferred(source: g_2, dataSpec: k_2, isNetwork: Boolean, bytesTransferred: Int)

    override fun onTransferEnd(source: g_2, dataSpec: k_2, isNetwork: Boolean)

    override fun onTransferInitializing(source: g_2, dataSpec: k_2, isNetwork: Boolean)

    override fun onTransferStart(source: g_2, dataSpec: k_2, isNetwork: Boolean)

    override fun removeEventListener(eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener)

    override fun getBitrateEstimate(): Long
}
