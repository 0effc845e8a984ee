package c6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.analytics.PlayerId`. */
typealias e4_2 = androidx.media3.exoplayer.analytics.PlayerId

/** `androidx.media3.exoplayer.analytics.AnalyticsListener`. */
typealias b_2 = androidx.media3.exoplayer.analytics.AnalyticsListener
