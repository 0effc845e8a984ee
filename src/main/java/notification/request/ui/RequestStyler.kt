/*
 * Styles a request row by whether it has been seen. Unseen rows get a background tint mixed mostly
 * from the base request background with a little of the app's secondary colour, plus
 * secondary-coloured ago text, while seen rows have the tint cleared. Both states then take a text
 * appearance from UiDefaults.
 */
package notification.request.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.utils.getColorCompat
import androidx.core.graphics.ColorUtils

class RequestStyler {
    private companion object {
        /**
         * Weight of the base colour in blendARGB, so the result is 96% base and 4% secondary; e.g.
         * channel values 200 and 250 give 200*0.04 + 250*0.96 = 248.
         */
        private const val UNSEEN_BACKGROUND_RATIO = 0.96f
    }

    private fun getBackgroundColorRes(requestSeen: Boolean): Int {
        return if (requestSeen) {
            UiDefaults.seenAgoTextStyle
        } else {
            UiDefaults.unseenAgoTextStyle
        }
    }

    private fun getBackgroundTint(context: Context, requestSeen: Boolean, coloring: AppColoring): ColorStateList? {
        return if (requestSeen) {
            // A null tint removes any tint left on a recycled view by an unseen request.
            null
        } else {
            val startBackgroundColor = context.getColorCompat(ColorPalette.requestBackgroundBase)
            ColorStateList.valueOf(
                ColorUtils.blendARGB(
                    coloring.secondaryColor,
                    startBackgroundColor,
                    UNSEEN_BACKGROUND_RATIO
                )
            )
        }
    }

    fun applyRequestStyle(
        requestContainer: View,
        agoText: TextView,
        requestSeen: Boolean,
        appColoring: AppColoring
    ) {
        val context = requestContainer.context
        requestContainer.backgroundTintList = getBackgroundTint(context, requestSeen, appColoring)
        if (!requestSeen) {
            agoText.setTextColor(appColoring.secondaryColor)
        }
        // This runs after setTextColor, so a text colour defined in the chosen style takes
        // precedence.
        TextViewCompat.setTextAppearance(agoText, getBackgroundColorRes(requestSeen))
    }
}
