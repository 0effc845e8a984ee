package graphics

import androidx.core.graphics.BlendModeCompat

/**
 * Stands for androidx.core's `BlendModeCompat` under the name the filter screen calls it (the mode
 * it tints its toolbar icon with).
 */
object BlendModes {
    val SRC_ATOP: BlendModeCompat = BlendModeCompat.SRC_ATOP
}
