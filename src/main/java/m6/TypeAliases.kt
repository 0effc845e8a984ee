package m6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.offline.DownloadHelper`. */
typealias i_2 = androidx.media3.exoplayer.offline.DownloadHelper
