/*
 * Maps a seats-left count to a tint and a label using the same three bands: more than ten, one to
 * ten, and zero or fewer. seatsColor resolves the band's color resource into a ColorStateList.
 * seatsText picks a plural string, passing the count as both quantity and format argument, or a
 * fixed full text.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.StringRes
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList

object SeatsLeftFormatter {

    fun seatsColor(seatsLeft: Int, context: Context): ColorStateList {
        return context.getColorCompat(getSeatsColorResource(seatsLeft)).toColorStateList()
    }

    @ColorRes
    private fun getSeatsColorResource(seatsLeft: Int): Int {
        // Example: 11 gives many, 10 and 1 give few, and 0 or any negative count gives none.
        return when {
            seatsLeft > 10 -> ColorPalette.color_seats_many
            seatsLeft > 0 -> ColorPalette.color_seats_few
            else -> ColorPalette.color_seats_none
        }
    }

    fun seatsText(seatsLeft: Int, context: Context): String {
        return when {
            seatsLeft > 10 -> {
                context.resources.getQuantityString(
                    StringRes.seats_left_many,
                    seatsLeft,
                    seatsLeft,
                )
            }

            seatsLeft > 0 -> {
                context.resources.getQuantityString(
                    StringRes.seats_left_few,
                    seatsLeft,
                    seatsLeft,
                )
            }

            else -> {
                // The zero band takes no count argument, so its text never shows a number.
                context.getString(ResourceIds.seats_full)
            }
        }
    }
}
