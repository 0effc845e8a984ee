package androidx.media3.exoplayer.source

import androidx.media3.common.Format

/**
 * Stands for the R8 accessor `a` of `ProgressiveMediaSource.Factory.enableLazyLoadingWithSingleTrack`,
 * which is package-private in Media3 1.8: the factory's media sources load only when a track is
 * selected, declaring the single track with the given id and format up front.
 */
fun ProgressiveMediaSource.Factory.a(trackId: Int, format: Format): ProgressiveMediaSource.Factory =
    enableLazyLoadingWithSingleTrack(trackId, format)
