/*
 * A list adapter for SearchLocation items; a selection reports the location's id.
 */
package com.dravono.apps.maps

import adapter.ColoredDelegationAdapter
import ui.list.ColoredListItem

class LocationAdapterDelegate(
    appColoringProvider: ColoredListItem,
    onLocationSelected: (String) -> Unit
) : ColoredDelegationAdapter<SearchLocation>(
    appColoringProvider,
    createLocationDelegate(onLocationSelected)
)
