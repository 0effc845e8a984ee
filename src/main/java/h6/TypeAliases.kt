package h6

// Each name below stands for the library class named on its right.

/** `androidx.media3.exoplayer.drm.DrmSession`. */
typealias m_2 = androidx.media3.exoplayer.drm.DrmSession

/** `androidx.media3.exoplayer.drm.MediaDrmCallbackException`. */
typealias o0_2 = androidx.media3.exoplayer.drm.MediaDrmCallbackException

/** `androidx.media3.exoplayer.drm.DrmSessionManagerProvider`. */
typealias w_2 = androidx.media3.exoplayer.drm.DrmSessionManagerProvider
