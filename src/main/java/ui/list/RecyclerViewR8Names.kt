package ui.list

import androidx.recyclerview.widget.RecyclerView

/** `n()` of RecyclerView's ViewHolder under its R8 name, as ShimmerViewHolder calls it: `getBindingAdapterPosition()`. */
internal fun RecyclerView.ViewHolder.n(): Int = bindingAdapterPosition
