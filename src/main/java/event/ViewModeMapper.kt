/*
 * Translates three API list-view-mode enums into the single ProductDisplayMode used on the app
 * side. Each function is a when expression over an enum, which must be exhaustive, so an added API
 * constant stops the build until it is mapped here.
 */
package event

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import app.product.recommendation.ProductDisplayMode

class ViewModeMapper() {
    fun toExhibitorViewMode(viewMode: Core_EventExhibitorListViewModeEnum): ProductDisplayMode {
        return when (viewMode) {
            Core_EventExhibitorListViewModeEnum.LIST -> ProductDisplayMode.LIST
            Core_EventExhibitorListViewModeEnum.GRID -> ProductDisplayMode.GRID
            // UNKNOWN__ keeps an unrecognised mode distinct as UNKNOWN instead of choosing LIST or
            // GRID.
            Core_EventExhibitorListViewModeEnum.UNKNOWN__ -> ProductDisplayMode.UNKNOWN
        }
    }

    fun toPeopleViewMode(viewMode: Core_EventPeopleListViewModeEnum): ProductDisplayMode {
        return when (viewMode) {
            Core_EventPeopleListViewModeEnum.LIST -> ProductDisplayMode.LIST
            Core_EventPeopleListViewModeEnum.GRID -> ProductDisplayMode.GRID
            Core_EventPeopleListViewModeEnum.UNKNOWN__ -> ProductDisplayMode.UNKNOWN
        }
    }

    /**
     * The generic view-mode enum gets the same three-way mapping as the list-specific ones above.
     */
    fun toViewMode(viewMode: Core_ViewModeEnum): ProductDisplayMode {
        return when (viewMode) {
            Core_ViewModeEnum.LIST -> ProductDisplayMode.LIST
            Core_ViewModeEnum.GRID -> ProductDisplayMode.GRID
            Core_ViewModeEnum.UNKNOWN__ -> ProductDisplayMode.UNKNOWN
        }
    }
}
