/*
 * Builds the list delegate for LocationExhibitor rows from an inflate lambda, a type check, a
 * setup lambda and ExhibitorInflater, all passed to b_2.
 */
package com.dravono.apps.maps

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import bl.b_2
import ui.list.ColoredListItem
import mapsbinding.ItemExhibitorBinding
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.LocationExhibitor

internal fun createExhibitorDelegate(
    appColoringProvider: ColoredListItem,
    onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
): AdapterDelegate<List<LocationExhibitor>> = b_2(
    { layoutInflater, root -> ItemExhibitorBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is LocationExhibitor },
    {
        val holder = this
        // The card is given name, type, a null third value and the image URL, then the colouring
        // is read from appColoringProvider each time this block runs.
        holder.Q {
            (holder.R() as ItemExhibitorBinding).cardView.renderer.bind(
                (holder.U() as LocationExhibitor).name,
                (holder.U() as LocationExhibitor).type,
                null,
                (holder.U() as LocationExhibitor).imageUrl
            )
            (holder.R() as ItemExhibitorBinding).cardView.renderer.applyColoring(appColoringProvider.coloring)
        }
        // A press reports the exhibitor's baseInfo, not the whole LocationExhibitor.
        holder.a.setOnClickListener { onExhibitorPressed((holder.U() as LocationExhibitor).baseInfo) }
    },
    ExhibitorInflater
)
