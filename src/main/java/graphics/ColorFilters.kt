package graphics

import android.graphics.ColorFilter
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * Stands for androidx.core's `BlendModeColorFilterCompat` under the name the session list's filter
 * screen calls it: a colour filter of a colour in a blend mode, handed on to the library.
 */
object ColorFilters {
    fun create(color: Int, blendMode: BlendModeCompat): ColorFilter? =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode)
}

/**
 * Stands for androidx.core's `BlendModeCompat` under the name the filter screen calls it (the mode
 * it tints its toolbar icon with).
 */
object BlendModes {
    val SRC_ATOP: BlendModeCompat = BlendModeCompat.SRC_ATOP
}
