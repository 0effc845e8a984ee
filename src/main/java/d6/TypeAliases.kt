package d6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.audio.AudioSink`. */
typealias a0_2 = androidx.media3.exoplayer.audio.AudioSink

/** `androidx.media3.exoplayer.audio.AudioRendererEventListener`. */
typealias z_2 = androidx.media3.exoplayer.audio.AudioRendererEventListener

/** `androidx.media3.exoplayer.audio.MediaCodecAudioRenderer`. */
typealias d1_2 = androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
