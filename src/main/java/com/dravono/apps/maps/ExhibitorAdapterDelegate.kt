/*
 * A list adapter for LocationExhibitor items that hands the colouring provider both to the base
 * adapter and to the item delegate.
 */
package com.dravono.apps.maps

import adapter.ColoredDelegationAdapter
import ui.list.ColoredListItem
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.LocationExhibitor

class ExhibitorAdapterDelegate(
    appColoringProvider: ColoredListItem,
    onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
) : ColoredDelegationAdapter<LocationExhibitor>(
    appColoringProvider,
    createExhibitorDelegate(appColoringProvider, onExhibitorPressed)
)
