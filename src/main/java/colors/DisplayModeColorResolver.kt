/*
 * Picks the resolver call by view mode: LIST uses getColor and GRID uses resolveViewColor, each
 * given the raw color string, which may be null.
 */
package colors

import com.dravono.apps.core.ui.ColorResolver
import com.dravono.apps.feature.community.event.details.ViewMode

class DisplayModeColorResolver(
    private val viewColorResolver: ColorResolver
) {

    fun resolveColor(displayMode: ViewMode, colorFromTheView: String?): Int {
        return when (displayMode) {
            ViewMode.LIST -> viewColorResolver.getColor(colorFromTheView)
            ViewMode.GRID -> viewColorResolver.resolveViewColor(colorFromTheView)
        }
    }

}
