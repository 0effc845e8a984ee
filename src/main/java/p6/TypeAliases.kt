package p6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.metadata.MetadataOutput`. */
typealias h_2 = androidx.media3.exoplayer.metadata.MetadataOutput

/** `androidx.media3.exoplayer.metadata.MetadataRenderer`. */
typealias i_2 = androidx.media3.exoplayer.metadata.MetadataRenderer
