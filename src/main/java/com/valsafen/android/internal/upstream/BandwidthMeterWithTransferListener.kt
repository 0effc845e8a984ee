/*
 * Merges Media3's BandwidthMeter and TransferListener contracts with BytesReceivedListener, so one
 * object can report a bitrate estimate and also receive the transfer callbacks that feed it.
 */
package com.valsafen.android.internal.upstream

import android.os.Handler
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.upstream.BandwidthMeter

interface BandwidthMeterWithTransferListener : BandwidthMeter, TransferListener, BytesReceivedListener {

    /**
     * An implementation can return itself, as CombinedBandwidthMeter does, because it is already a
     * TransferListener.
     */
    override fun getTransferListener(): TransferListener

    override fun addEventListener(handler: Handler, eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener)

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int)

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean)

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean)

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean)

    override fun removeEventListener(eventListener: androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener)

    override fun getBitrateEstimate(): Long
}
