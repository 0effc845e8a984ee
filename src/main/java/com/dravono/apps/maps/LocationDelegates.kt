/*
 * Builds the list delegate for SearchLocation rows: it matches only SearchLocation items, shows
 * the name and the floor-and-type text, and passes the row's id to onLocationSelected on a click.
 */
package com.dravono.apps.maps

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import bl.b_2
import mapsbinding.ItemLocationBinding

internal fun createLocationDelegate(
    onLocationSelected: (String) -> Unit
): AdapterDelegate<List<SearchLocation>> = b_2(
    { layoutInflater, root ->
        ItemLocationBinding.inflate(layoutInflater, root, false)
    },
    { item, _, _ -> item is SearchLocation },
    {
        val holder = this
        holder.Q {
            (holder.R() as ItemLocationBinding).nameText.text = (holder.U() as SearchLocation).name
            (holder.R() as ItemLocationBinding).floorAndTypeText.text = (holder.U() as SearchLocation).floorAndTypeText
        }
        holder.a.setOnClickListener { onLocationSelected((holder.U() as SearchLocation).id) }
    },
    LocationInflater
)
