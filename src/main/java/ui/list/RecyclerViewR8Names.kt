package ui.list

import androidx.recyclerview.widget.RecyclerView

/** `n0(view)` of RecyclerView under its R8 name, as MarginItemDecoration and SpacingItemDecoration call it: `getChildAdapterPosition(view)`. */
internal fun RecyclerView.n0(view: android.view.View): Int = getChildAdapterPosition(view)
