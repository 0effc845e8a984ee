/*
 * Forwards every transfer callback to a DefaultBandwidthMeter and a NetworkBandwidthMeter and
 * exposes one bitrate estimate built from both. While the slow meter reports that it is measuring,
 * the estimate is the lower of the two; otherwise only the default meter counts. Both meters
 * report samples to one internal listener. That listener re-reads the combined estimate and passes
 * it to this meter's listeners only when it differs from the last one sent.
 */
package com.valsafen.android.internal.upstream

import android.os.Handler
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import kotlin.math.min

class CombinedBandwidthMeter(
    handler: Handler,
    private val defaultMeter: DefaultBandwidthMeter,
    private val slowBandwidthMeter: NetworkBandwidthMeter = NetworkBandwidthMeter()
) : BandwidthMeterWithTransferListener {

    private val eventDispatcher = androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher()
    /**
     * Starting at 0 means any first estimate other than 0 is dispatched.
     */
    private var lastReportedBitrateEstimate: Long = 0

    // Reports the combined estimate rather than the one of the reporting meter, only when it changed.
    private fun dispatchBitrateIfChanged(elapsedMs: Int, bytes: Long) {
        // The reporting meter's own bitrate is ignored. If the default meter gives 5000000 while
        // the slow meter is measuring 2000000, listeners receive 2000000.
        val bitrateEstimate = getBitrateEstimate()
        if (bitrateEstimate != lastReportedBitrateEstimate) {
            lastReportedBitrateEstimate = bitrateEstimate
            eventDispatcher.bandwidthSample(elapsedMs, bytes, bitrateEstimate)
        }
    }

    private val backendListener = androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener { elapsedMs, bytes, _ ->
        dispatchBitrateIfChanged(elapsedMs, bytes)
    }

    /**
     * Both meters need this registration, since it is the only path from their samples to this
     * meter's listeners.
     */
    init {
        defaultMeter.addEventListener(handler, backendListener)
        slowBandwidthMeter.addEventListener(handler, backendListener)
    }

    override fun addEventListener(eventHandler: Handler, eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener) {
        eventDispatcher.addListener(eventHandler, eventListener)
    }

    override fun getBitrateEstimate(): Long =
        if (slowBandwidthMeter.isMeasuring()) {
            min(defaultMeter.getBitrateEstimate(), slowBandwidthMeter.getBitrateEstimate())
        } else {
            defaultMeter.getBitrateEstimate()
        }

    override fun getTransferListener(): TransferListener = this

    /**
     * Raw bytes are not used here, and supportsBytesReceived returns false to match.
     */
    override fun onBytesReceived(source: DataSource, dataSpec: DataSpec, bytes: ByteArray, isNetwork: Boolean) {
        // Do nothing.
    }

    /**
     * Each transfer callback reaches both meters, the default one first, so both see the same
     * transfers.
     */
    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        defaultMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
        slowBandwidthMeter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        defaultMeter.onTransferEnd(source, dataSpec, isNetwork)
        slowBandwidthMeter.onTransferEnd(source, dataSpec, isNetwork)
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        defaultMeter.onTransferInitializing(source, dataSpec, isNetwork)
        slowBandwidthMeter.onTransferInitializing(source, dataSpec, isNetwork)
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        defaultMeter.onTransferStart(source, dataSpec, isNetwork)
        slowBandwidthMeter.onTransferStart(source, dataSpec, isNetwork)
    }

    override fun removeEventListener(eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
    }

    override fun supportsBytesReceived(): Boolean {
        return false
    }
}
