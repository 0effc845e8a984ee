package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Class that helps for the adding of an empty or error item, if the list is empty
 */
class ListItemsFactory(
    private val stringResourceProvider: ResourceProvider
) {

    /**
     * Factory arguments are title, description and action, in that order. An empty input always
     * yields a single item; a non-empty input is returned unchanged.
     */
    fun <T> withEmptyOrErrorItem(
        items: List<T>,
        errorMessage: String?,
        emptyOrErrorItemFactory: (String, String, String) -> T
    ): List<T> =
        when {
            // Error while the list is empty
            errorMessage != null && items.isEmpty() -> {
                // An error message only matters when there is nothing to show; with items present
                // it is ignored.
                listOf(
                    emptyOrErrorItemFactory(
                        stringResourceProvider.getString2(CommonStrings.ERROR_TITLE),
                        stringResourceProvider.getString2(ResourceIds.ERROR_DESCRIPTION),
                        stringResourceProvider.getString2(ResourceIds.ERROR_ACTION)
                    )
                )
            }
            // Empty data
            items.isEmpty() -> {
                listOf(
                    emptyOrErrorItemFactory(
                        stringResourceProvider.getString2(CommonStrings.EMPTY_TITLE),
                        stringResourceProvider.getString2(ResourceIds.EMPTY_DESCRIPTION),
                        stringResourceProvider.getString2(ResourceIds.EMPTY_ACTION)
                    )
                )
            }
            // List isn't empty, so we return the initial list
            else -> items
        }
}
