/*
 * Estimates bitrate from each network transfer's cumulative bytes over the time since that
 * transfer started. onTransferStart records a start time per source and spec pair, and
 * onBytesTransferred adds to the byte count. Once any transfer has run for over 100 ms, each call
 * feeds the running totals into a BandwidthEstimator and reports a sample if the estimate changed.
 * onTransferEnd drops the record, and non-network transfers are ignored by every callback.
 */
package com.valsafen.android.internal.upstream

import android.os.Handler
import android.os.SystemClock
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import androidx.media3.exoplayer.upstream.BandwidthMeter

class NetworkBandwidthMeter : BandwidthMeter, TransferListener {

    /**
     * startTime is in elapsedRealtimeNanos. bytesAccumulated is the running total since that
     * start, not a per-callback count.
     */
    class TransferRecord(
        val startTime: Long,
        var bytesAccumulated: Long,
    )

    private val transfers = ConcurrentHashMap<Pair<DataSource,DataSpec>,TransferRecord>()
    private val eventDispatcher = BandwidthMeter.EventListener.EventDispatcher()
    private val bitrateEstimator = BandwidthEstimator()
    /**
     * Starts at Long.MAX_VALUE, so the first real estimate differs from it and gets reported.
     */
    private var lastReportedBitrateEstimate: Long = Long.MAX_VALUE

    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.addListener(eventHandler, eventListener)
    }

    override fun getBitrateEstimate(): Long {
        // Long.MAX_VALUE means no estimate: either no transfer is open, or none has yet run past
        // 100 ms.
        if (transfers.isEmpty()) return Long.MAX_VALUE
        if (!isMeasuring()) return Long.MAX_VALUE
        return bitrateEstimator.estimate
    }

    override fun getTransferListener(): TransferListener {
        return this
    }

    fun isMeasuring(): Boolean {
        val now = SystemClock.elapsedRealtimeNanos()
        // Measuring once any transfer has been running for more than 100 ms.
        return transfers.any { entry -> (now - entry.value.startTime) > 100_000_000L }
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        if (!isNetwork || dataSpec.isFlagSet(8)) return
        val key = source to dataSpec
        val transfer = transfers[key] ?: return
        transfer.bytesAccumulated += bytesTransferred
        val now = SystemClock.elapsedRealtimeNanos()

        val elapsedNs: Duration = (now - transfer.startTime).nanoseconds

        if (isMeasuring()) {
            // Take a snapshot (bitrateEstimate can be changed by another thread at any time).
            bitrateEstimator.addEstimate(transfer.bytesAccumulated, elapsedNs)

            val elapsedMs = elapsedNs.toInt(DurationUnit.MILLISECONDS)
            val bytes: Long = transfer.bytesAccumulated
            val bitrate: Long = bitrateEstimate

            // A sample is reported only when time and bytes are nonzero and the estimate has
            // changed since the last report.
            if (elapsedMs != 0 && bytes != 0L && bitrate != lastReportedBitrateEstimate) {
                lastReportedBitrateEstimate = bitrate
                eventDispatcher.bandwidthSample(elapsedMs, bytes, bitrate)
            }
        }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (!isNetwork) return
        val key = source to dataSpec
        transfers.remove(key)
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // do nothing
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (!isNetwork) return
        val key = source to dataSpec
        val transfer = TransferRecord(SystemClock.elapsedRealtimeNanos(), 0L)
        // A repeated start for an equal key restarts the clock and zeroes the byte count.
        transfers[key] = transfer
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
    }
}
