package androidx.media3.exoplayer.source

/** Stands for `androidx.media3.exoplayer.source.TrackGroupArray`. */
typealias n1_2 = TrackGroupArray

/** Stands for `androidx.media3.exoplayer.source.MediaSource`. */
typealias d0_2 = MediaSource
