package j6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist`. */
typealias f_2 = androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
