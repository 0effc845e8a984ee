/*
 * Adapter that shows Participant items as tiles, creating each ParticipantViewHolder through its
 * FACTORY with the shared callbacks and binding it with the current coloring.
 */
package app.chat.video2

import android.view.ViewGroup
import com.dravono.apps.feature.chat.video.Participant
import ui.list.BaseListAdapter

class VideoTileAdapter(private val callbacks: ParticipantViewHolder.ParticipantCallbacks) : BaseListAdapter<Participant, ParticipantViewHolder>() {

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        return ParticipantViewHolder.FACTORY.create(parent, callbacks)
    }
}
