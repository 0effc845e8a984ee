/*
 * Supplies participant rows to a list. Each holder is created with the shared click callbacks, and
 * each bind passes the item at that position together with the adapter's current coloring.
 */
package chat.participants

import android.view.ViewGroup
import app.chat.model.Participant
import ui.list.BaseListAdapter

class ParticipantsAdapter(
    private val callbacks: ParticipantViewHolder.ParticipantClickListener
) : BaseListAdapter<Participant, ParticipantViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParticipantViewHolder = ParticipantViewHolder.create(parent, callbacks)

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) =
        holder.bind(items[position], coloring)
}
