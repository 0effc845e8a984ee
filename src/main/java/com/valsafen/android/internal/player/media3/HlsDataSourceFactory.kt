/*
 * Adapts a plain DataSource.Factory to the HLS factory interface, wrapping each source so its
 * requests carry the given data type and ask for open-ended byte ranges to be replaced.
 */
package com.valsafen.android.internal.player.media3

import androidx.media3.common.C
import androidx.media3.datasource.DataSource

class HlsDataSourceFactory(private val dataSourceFactory: DataSource.Factory) : androidx.media3.exoplayer.hls.HlsDataSourceFactory {
    override fun createDataSource(dataType: @C.DataType Int): DataSource {
        return MetadataDataSource(dataSourceFactory.createDataSource(), DataSpecMetadata(dataType = dataType, replaceOpenEndedByteRange = true))
    }
}
