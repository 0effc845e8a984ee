/*
 * Runs one media load by opening the data spec through a StatsDataSource and feeding it into the
 * extractor until the extractor stops returning RESULT_CONTINUE or the load is cancelled. Media3's
 * Loader calls load on its loading thread and may call cancelLoad from another thread, so
 * cancellation is a volatile flag. The data source is closed however the load ends.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.StatsDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.PositionHolder

class ExtractorLoadable(
    dataSourceFactory: DataSource.Factory,
    val dataSpec: DataSpec,
    private val extractor: Extractor,
    transferListener: TransferListener,
    val trackFormat: Format,
    val trackSelection: ExoTrackSelection,
    val dataType: Int,
) : Loader.Loadable {
    /**
     * Wrapping the source lets callers read the bytes loaded and the last URI once the load
     * finishes.
     */
    val dataSource: StatsDataSource = StatsDataSource(dataSourceFactory.createDataSource())
    val loadTaskId: Long = LoadEventInfo.getNewId()
    /**
     * Volatile so a cancelLoad from another thread is seen by the load loop; it is checked only
     * between reads, so a read already running is not interrupted.
     */
    @Volatile
    private var loadCanceled = false

    init {
        dataSource.addTransferListener(transferListener)
    }

    override fun cancelLoad() {
        loadCanceled = true
    }

    override fun load() {
        try {
            val inputStream = dataSource.open(dataSpec)
            // The value returned by open is the resolved length and becomes the input's length;
            // dataSpec.position keeps reported positions absolute.
            val extractorInput = DefaultExtractorInput(dataSource, dataSpec.position, inputStream)
            val positionHolder = PositionHolder()
            var result = Extractor.RESULT_CONTINUE
            while (!loadCanceled && result == Extractor.RESULT_CONTINUE) {
                result = extractor.read(extractorInput, positionHolder)
            }
        } finally {
            // Runs on cancellation and on extractor exceptions too; closeQuietly swallows close
            // errors so they cannot hide the original exception.
            DataSourceUtil.closeQuietly(dataSource)
        }
    }
}
