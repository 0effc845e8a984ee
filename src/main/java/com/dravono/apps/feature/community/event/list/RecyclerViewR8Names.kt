package com.dravono.apps.feature.community.event.list

import androidx.recyclerview.widget.RecyclerView

/** `j(decoration)` of RecyclerView under its R8 name, as EventListFragment calls it: `addItemDecoration(decoration)`. */
internal fun RecyclerView.j(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
