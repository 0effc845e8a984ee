/*
 * Holds a header row's root view and sets its title on the given TextView.
 */
package stickyheader

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(rootView: View, private val titleText: TextView) : RecyclerView.ViewHolder(rootView) {
    fun setTitle(title: String) {
        titleText.text = title
    }
}
