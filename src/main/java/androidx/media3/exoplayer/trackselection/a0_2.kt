package androidx.media3.exoplayer.trackselection

/** Stands for `androidx.media3.exoplayer.trackselection.ExoTrackSelection`. */
typealias a0_2 = ExoTrackSelection
