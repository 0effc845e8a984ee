package ads.banner

import androidx.recyclerview.widget.RecyclerView

/** `n()` of RecyclerView's ViewHolder under its R8 name, as BannerAdvertRecyclerAdapter calls it: `getBindingAdapterPosition()`. */
internal fun RecyclerView.ViewHolder.n(): Int = bindingAdapterPosition
