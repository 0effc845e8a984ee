package androidx.media3.exoplayer

// Each name below stands for the androidx.media3.exoplayer class named on its right.

/** `RendererCapabilities`. */
typealias o3_2 = RendererCapabilities

/** `LoadControl`. */
typealias n2_2 = LoadControl

/** `DefaultLoadControl`. */
typealias h_2 = DefaultLoadControl

/** `ExoPlaybackException`. */
typealias z_2 = ExoPlaybackException
