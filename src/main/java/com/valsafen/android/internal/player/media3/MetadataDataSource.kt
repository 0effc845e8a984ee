/*
 * Wraps a DataSource so every opened DataSpec carries DataSpecMetadata in its custom data, while
 * reads, URI, headers, listeners and close pass straight through. The nested factory builds these
 * wrappers and snapshots its mutable fields when each one is created.
 */
package com.valsafen.android.internal.player.media3

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

/**
 * [DataSource] that sets [DataSpecMetadata] to any [DataSpec] being requested, merged with the metadata
 * already present on the [DataSpec].
 */
class MetadataDataSource(
    private val dataSource: DataSource,
    private val metadata: DataSpecMetadata,
) : DataSource {

    override fun addTransferListener(transferListener: TransferListener) {
        dataSource.addTransferListener(transferListener)
    }

    /**
     * Metadata already on the request is kept, with this wrapper's known types taking precedence
     * and the flags OR-ed; custom data of any other type is replaced outright.
     */
    override fun open(dataSpec: DataSpec): Long {
        val customData = dataSpec.customData as? DataSpecMetadata
        val mergedMetadata = customData?.merge(metadata) ?: metadata
        return dataSource.open(dataSpec.buildUpon().setCustomData(mergedMetadata).build())
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return dataSource.read(buffer, offset, length)
    }

    override fun getUri(): Uri? {
        return dataSource.getUri()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource.getResponseHeaders()
    }

    override fun close() {
        dataSource.close()
    }

    /**
     * Callers set the public fields before requesting a source; the constructor flag stays fixed
     * for the factory's lifetime.
     */
    class MetadataDataSourceFactory(
        private val dataSourceFactory: DataSource.Factory,
        private val replaceOpenEndedByteRange: Boolean = false, // When true, sets the DataSpecMetadata.replaceOpenEndedByteRange property for the created DataSources
    ) : DataSource.Factory {

        /**
         * These mutable fields are read only in createDataSource, so changing them affects sources
         * created afterwards, not existing ones.
         */
        var useForBandwidthMeasurement: Boolean = false

        var dataType: @C.DataType Int = C.DATA_TYPE_UNKNOWN

        var trackType: @C.TrackType Int = C.TRACK_TYPE_UNKNOWN

        override fun createDataSource(): MetadataDataSource {
            val dataSource = dataSourceFactory.createDataSource()
            val metadata = DataSpecMetadata(
                dataType = dataType,
                trackType = trackType,
                useForBandwidthMeasurement = useForBandwidthMeasurement,
                replaceOpenEndedByteRange = replaceOpenEndedByteRange
            )
            return MetadataDataSource(dataSource, metadata)
        }
    }
}
