package o6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.source.chunk.Chunk`. */
typealias f_2 = androidx.media3.exoplayer.source.chunk.Chunk

/** `androidx.media3.exoplayer.source.chunk.MediaChunk`. */
typealias n_2 = androidx.media3.exoplayer.source.chunk.MediaChunk

/** `androidx.media3.exoplayer.source.chunk.MediaChunkIterator`. */
typealias o_2 = androidx.media3.exoplayer.source.chunk.MediaChunkIterator
