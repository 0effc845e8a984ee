/*
 * Presents one BandwidthMeter to the player and delegates the measuring to one of two backends,
 * chosen by switchSourceType. HESP sources use HespBandwidthMeter; every other source uses a
 * CombinedBandwidthMeter wrapping a DefaultBandwidthMeter seeded from a bitrate kept in
 * BandwidthCache. Transfer callbacks and estimate queries go to the active backend. Its samples
 * arrive through backendListener, are written back to the cache and are forwarded to this meter's
 * own listeners. The instance must be constructed on a thread that has a Looper.
 */
package com.valsafen.android.internal.upstream

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.valsafen.android.api.source.SourceType
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

internal class SwitchingBandwidthMeter(context: Context) :
    BandwidthMeter, TransferListener, BytesReceivedListener {

    private val availableBandwidth: BandwidthCache = BandwidthCache(context)
    /**
     * Null when the cache holds nothing; otherwise it is the seed given to the default meter,
     * cleared by the first sample that differs from it.
     */
    private var initialBitrateEstimate = availableBandwidth.storedBandwidth?.toLong()

    private val dispatcher = BandwidthMeter.EventListener.EventDispatcher()
    /**
     * checkNotNull throws IllegalStateException if the constructing thread has no Looper.
     */
    private val handler = Handler(checkNotNull(Looper.myLooper()))

    private val defaultBackend = run {
        val defaultMeterBuilder = DefaultBandwidthMeter.Builder(context)
        initialBitrateEstimate?.let {
            defaultMeterBuilder.setInitialBitrateEstimate(it)
        }
        val defaultMeter = defaultMeterBuilder.build()
        CombinedBandwidthMeter(handler, defaultMeter)
    }
    private val hespBackend = HespBandwidthMeter()

    private var backend: BandwidthMeterWithTransferListener = defaultBackend

    private val backendListener: BandwidthMeter.EventListener
    init {
        backendListener = BandwidthMeter.EventListener { elapsedMs, bytes, bitrate ->
            onBitrateEstimate(elapsedMs, bytes, bitrate)
        }
        // The listener is attached only to the active backend; switchSourceType moves it along
        // with the backend.
        backend.addEventListener(handler, backendListener)
    }

    private fun onBitrateEstimate(elapsedMs: Int, bytes: Long, bitrate: Long) {
        // Samples with zero elapsed time or zero bytes are still forwarded, but they are not
        // cached.
        if (elapsedMs > 0 && bytes > 0) {
            // Example: with a seed of 2000000, a sample of 2000000 is not stored and the seed is
            // kept. A sample of 3000000 is stored and clears the seed, after which every valid
            // sample is stored.
            if (initialBitrateEstimate == null || initialBitrateEstimate != bitrate) {
                initialBitrateEstimate = null
                availableBandwidth.storedBandwidth = bitrate.toDouble()
            }
        }
        dispatcher.bandwidthSample(elapsedMs, bytes, bitrate)
    }

    override fun addEventListener(
        eventHandler: Handler,
        eventListener: BandwidthMeter.EventListener
    ) {
        dispatcher.addListener(eventHandler, eventListener)
    }

    override fun getBitrateEstimate(): Long {
        // Reflects only the active backend; the HESP backend returns 0 until it has produced a
        // sample.
        return backend.bitrateEstimate
    }

    override fun getTransferListener(): TransferListener {
        return this
    }

    override fun onBytesReceived(source: DataSource, dataSpec: DataSpec, bytes: ByteArray, isNetwork: Boolean) {
        backend.onBytesReceived(source, dataSpec, bytes, isNetwork)
    }

    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
        backend.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred)
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        backend.onTransferEnd(source, dataSpec, isNetwork)
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        backend.onTransferInitializing(source, dataSpec, isNetwork)
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        backend.onTransferStart(source, dataSpec, isNetwork)
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        dispatcher.removeListener(eventListener)
    }

    fun reset() {
        // Clears only the HESP backend; the default backend keeps its state.
        hespBackend.reset()
    }

    override fun supportsBytesReceived(): Boolean {
        // Follows whichever backend is active, so the answer can change after switchSourceType.
        return backend.supportsBytesReceived()
    }

    fun switchSourceType(sourceType: SourceType) {
        val newBackend: BandwidthMeterWithTransferListener = when(sourceType) {
            SourceType.HESP -> hespBackend
            else -> defaultBackend
        }

        // Only the listener and the callback routing change. Callbacks for transfers started
        // before the switch reach the new backend, and HespBandwidthMeter ignores keys it has no
        // record for.
        if (backend != newBackend) {
            backend.removeEventListener(backendListener)
            backend = newBackend
            newBackend.addEventListener(handler, backendListener)
        }
    }
}
