package com.valsafen.android.internal.upstream

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec

/**
 * Listener for events when a list of bytes have been received.
 *
 */
interface BytesReceivedListener {

    /**
     * Notifies this instance that a list of bytes have been received from the transfer.
     *
     * @param source        The source performing the read.
     * @param dataSpec      The dataSpec to which the chunk belongs
     * @param bytes         Data that has been received from the transfer
     * @param isNetwork     Whether the data has been transferred over a network.
     */
    fun onBytesReceived(
        source: DataSource,
        dataSpec: DataSpec,
        bytes: ByteArray,
        isNetwork: Boolean
    )

    /**
     *  Returns true if an [BytesReceivedListener] is intended to receive bytes via
     * [onBytesReceived]
     *
     */
    fun supportsBytesReceived(): Boolean
}
