/*
 * Lets the decoration fetch a position's pinned header view and test whether a position is a
 * header.
 */
package stickyheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderProvider {
    fun getHeaderView(adapterPosition: Int, parent: RecyclerView): View?

    fun isHeaderPosition(adapterPosition: Int, parent: RecyclerView): Boolean
}
