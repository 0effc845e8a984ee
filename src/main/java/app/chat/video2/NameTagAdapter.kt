/*
 * Adapter that shows Participant items as name tags, creating each holder with the shared click
 * callbacks and binding it with the adapter's current coloring.
 */
package app.chat.video2

import android.view.ViewGroup
import com.dravono.apps.feature.chat.video.Participant
import ui.list.BaseListAdapter

class NameTagAdapter(private val callbacks: NameTagViewHolder.Callbacks) : BaseListAdapter<Participant, NameTagViewHolder>() {

    override fun onBindViewHolder(holder: NameTagViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameTagViewHolder {
        return NameTagViewHolder.create(parent, callbacks)
    }
}
