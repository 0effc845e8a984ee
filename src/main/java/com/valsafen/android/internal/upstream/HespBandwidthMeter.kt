/*
 * Measures bandwidth from the delivery time of media payload bytes only, by timing the gap between
 * successive buffers within each transfer. onTransferStart creates a per-transfer record with an
 * Mp4Chunker and a start timestamp. onBytesReceived runs each qualifying network buffer through
 * that chunker. Buffers of at least 1000 bytes that do not start an mdat box go into the shared
 * BandwidthEstimator. The reported value is the minimum of the last certaintyFactor estimates; it
 * is stored in currentBitrate and sent to listeners. onTransferEnd drops the record, and buffers
 * for transfers with no record are ignored.
 */
package com.valsafen.android.internal.upstream

import android.os.Handler
import android.os.SystemClock
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.valsafen.android.internal.player.media3.DataSpecMetadata
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import androidx.media3.exoplayer.upstream.BandwidthMeter

/**
 * A [BandwidthMeter] that aggregates data about the estimated bandwidth. This
 * BandwidthMeter measures only the delivery time of the media segment payload, assuming that overhead
 * binaries are delivered at ultra low latency. It's suitable for use in an adaptive bitrate
 * mechanism.
 */
class HespBandwidthMeter(
    /**
     * Defines a window size for the bandwidth estimate to be smoothed over, in order to prevent
     * constant large oscillations.
     */
    private val certaintyFactor: Int = 1,
    private val bitrateEstimator: BandwidthEstimator = BandwidthEstimator()
) : BandwidthMeterWithTransferListener {
    private val eventDispatcher = BandwidthMeter.EventListener.EventDispatcher()
    /**
     * Keyed by the source and spec pair, so concurrent transfers each keep their own chunker and
     * timing. An entry lives from onTransferStart until onTransferEnd.
     */
    private val transfers = ConcurrentHashMap<Pair<DataSource, DataSpec>, HespTransfer>()
    /**
     * Sliding window of recent estimates, holding at most certaintyFactor entries; it is only
     * changed inside synchronized(this).
     */
    private val lastReportedBitrateEstimates = ArrayDeque<Long>(certaintyFactor)
    /**
     * The window minimum, read without locking by getBitrateEstimate. It is 0 until the first
     * sample and again after reset.
     */
    private var currentBitrate = AtomicLong(0)

    /**
     * The chunker tracks box boundaries across the buffers of one transfer. lastChunkTime holds
     * the previous buffer's arrival time, or the transfer start, so each measurement spans only
     * the gap since then.
     */
    internal class HespTransfer(
        val chunker: Mp4Chunker,
        var lastChunkTime: Duration,
    )

    /**
     * Holds the same lock as the window update, so a concurrent sample cannot refill a
     * half-cleared window.
     */
    fun reset() {
        synchronized(this) {
            lastReportedBitrateEstimates.clear()
            currentBitrate.set(0L)
            bitrateEstimator.reset()
        }
    }

    override fun addEventListener(
        eventHandler: Handler,
        eventListener: BandwidthMeter.EventListener
    ) {
        eventDispatcher.addListener(eventHandler, eventListener)
    }

    override fun getBitrateEstimate(): Long {
        return currentBitrate.get()
    }

    override fun getTransferListener(): TransferListener {
        return this
    }

    /**
     * Returning true tells callers this meter consumes raw buffers through onBytesReceived;
     * onBytesTransferred does nothing here.
     */
    override fun supportsBytesReceived(): Boolean {
        return true
    }

    override fun onBytesReceived(source: DataSource, dataSpec: DataSpec, bytes: ByteArray, isNetwork: Boolean) {
        val metadata = dataSpec.customData
        if (!isNetwork || metadata !is DataSpecMetadata || !metadata.useForBandwidthMeasurement) {
            return
        }
        val bytesTransferred = bytes.size
        val key = source to dataSpec
        val transfer = transfers[key]
        if (transfer != null) {
            var bytesUsedMeasurement = 0L
            val now = SystemClock.elapsedRealtimeNanos().nanoseconds
            val elapsedSinceLastChunk: Duration = now - transfer.lastChunkTime
            // The timestamp advances for every buffer, including skipped ones, so the next
            // measurement never includes an earlier buffer's gap.
            transfer.lastChunkTime = now
            val chunkResult = transfer.chunker.processData(bytes)
            // Only buffers lying wholly inside a payload already in progress are timed. Example: a
            // 16000-byte buffer arriving 10 ms after the previous one, with no mdat header, adds
            // 16000 bytes over 10 ms to the estimator.
            if (!chunkResult.didStartNewMdat && bytesTransferred >= 1000) {
                bytesUsedMeasurement = bytesTransferred.toLong()
                bitrateEstimator.addEstimate(bytesUsedMeasurement, elapsedSinceLastChunk)
                val elapsedMilliseconds = elapsedSinceLastChunk.toInt(DurationUnit.MILLISECONDS)
                val bitrateEstimate = bitrateEstimator.estimate

                // Treat null estimate as 0
                // Filter out too small buffers (<1000 bytes) because they heavily reduce the bitrate,
                // and have no value to get a more accurate estimate anyway.
                synchronized(this) {
                    if (!(elapsedMilliseconds == 0 && bytesUsedMeasurement == 0L &&
                                bitrateEstimate == lastReportedBitrateEstimates.lastOrNull() ?: 0L)
                    ) {

                        // Calculate a sliding window bitrate estimation based on `certaintyFactor`
                        while (lastReportedBitrateEstimates.size >= certaintyFactor) {
                            // Drops the oldest entries until there is room for one more, so the
                            // window never exceeds certaintyFactor.
                            lastReportedBitrateEstimates.removeFirst()
                        }
                        lastReportedBitrateEstimates.add(bitrateEstimate)
                        // Example: with certaintyFactor 3 and a window of 5000000, 3000000,
                        // 4000000, the reported bitrate is 3000000. A single low estimate holds
                        // the value down until it slides out of the window.
                        currentBitrate.set(lastReportedBitrateEstimates.min())
                        eventDispatcher.bandwidthSample(
                            elapsedMilliseconds,
                            bytesUsedMeasurement,
                            currentBitrate.get()
                        )
                    }
                }
            }
        }
    }

    override fun onBytesTransferred(
        source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int
    ) {
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        val key = source to dataSpec
        // Later buffers under this key are ignored until a new onTransferStart.
        transfers.remove(key)
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        val key = source to dataSpec
        // isNetwork is not checked here; non-network buffers are filtered in onBytesReceived. A
        // repeated start for an equal key replaces the record, resetting its chunker and clock.
        val transfer = HespTransfer(Mp4Chunker.make(), SystemClock.elapsedRealtimeNanos().nanoseconds)
        transfers[key] = transfer
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
    }

}
