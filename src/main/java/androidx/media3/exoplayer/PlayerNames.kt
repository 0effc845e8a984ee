package androidx.media3.exoplayer

/** Stands for `androidx.media3.exoplayer.ExoPlaybackException`. */
typealias z_2 = ExoPlaybackException
