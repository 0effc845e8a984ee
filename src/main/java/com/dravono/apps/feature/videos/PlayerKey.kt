/*
 * Identifies a loaded player by its stream and image URL, compared by data-class equality.
 */
package com.dravono.apps.feature.videos

import video.ResolvedVideo

internal data class PlayerKey(
    val videoStream: ResolvedVideo,
    val imageUrl: String?,
)
