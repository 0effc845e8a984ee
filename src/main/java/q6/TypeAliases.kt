package q6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.upstream.Allocator`. */
typealias b_2 = androidx.media3.exoplayer.upstream.Allocator

/** `androidx.media3.exoplayer.upstream.BandwidthMeter`. */
typealias d_2 = androidx.media3.exoplayer.upstream.BandwidthMeter

/** `androidx.media3.exoplayer.upstream.CmcdConfiguration`. */
typealias e_2 = androidx.media3.exoplayer.upstream.CmcdConfiguration

/** `androidx.media3.exoplayer.upstream.DefaultBandwidthMeter`. */
typealias i_2 = androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/** `androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy`. */
typealias j_2 = androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy

/** `androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy`. */
typealias k_2 = androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/** `androidx.media3.exoplayer.upstream.ParsingLoadable`. */
typealias o_2<T> = androidx.media3.exoplayer.upstream.ParsingLoadable<T>

/** `androidx.media3.exoplayer.upstream.BandwidthMeter`. */
typealias BandwidthMeter = androidx.media3.exoplayer.upstream.BandwidthMeter

/** `androidx.media3.exoplayer.upstream.DefaultBandwidthMeter`. */
typealias DefaultBandwidthMeter = androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
