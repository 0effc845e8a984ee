package ui.list

import androidx.recyclerview.widget.RecyclerView

/** `n()` of RecyclerView's ViewHolder under its R8 name, as ShimmerViewHolder calls it: `getBindingAdapterPosition()`. */
internal fun RecyclerView.ViewHolder.n(): Int = bindingAdapterPosition

/** `n0(view)` of RecyclerView under its R8 name, as MarginItemDecoration and SpacingItemDecoration call it: `getChildAdapterPosition(view)`. */
internal fun RecyclerView.n0(view: android.view.View): Int = getChildAdapterPosition(view)
