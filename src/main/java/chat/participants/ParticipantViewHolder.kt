/*
 * Renders one chat participant as a list row (avatar, name, and organization for user
 * participants) and forwards row taps to a ParticipantClickListener. Holders are built only
 * through create, and the adapter then calls bind for each position it shows.
 */
package chat.participants

import android.view.ViewGroup
import android.widget.TextView
import app.chat.model.Participant
import app.chat.model.UserParticipant
import app.theme2.AppColoring
import app.ui.binding.ParticipantItemBinding
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.getLayoutInflater
import de.hdodenhof.circleimageview.CircleImageView
import ui.image.loadAvatarFrom
import ui.list.BaseViewHolder

/**
 * The constructor is private so every holder comes from create, which inflates the row layout.
 */
class ParticipantViewHolder private constructor(
    binding: ParticipantItemBinding,
    private val callbacks: ParticipantClickListener
) : BaseViewHolder<Participant>(binding.root) {

    init {
        // The lambda reads item when the row is tapped, not when the holder is built, so it
        // reports whatever participant was bound last.
        binding.root.setOnClickListener { callbacks.onParticipantClick(item) }
    }

    private val avatarView: CircleImageView = binding.image
    private val nameView: TextView = binding.name
    private val organizationView: TextView = binding.organization

    override fun bind(item: Participant, coloring: AppColoring) {
        super.bind(item, coloring)

        avatarView.loadAvatarFrom(item.image, ImageResources.PARTICIPANT_SIZE)
        nameView.text = item.name
        // Only UserParticipant carries an organization; any other participant, or a missing value
        // in the chain, sets null text, which leaves the line empty.
        organizationView.text = (item as? UserParticipant)?.wrapped?.data?.organization

        // Only the name follows the theme color; the organization keeps its layout color.
        nameView.setTextColor(coloring.textColor)
    }

    interface ParticipantClickListener {
        fun onParticipantClick(participant: Participant)
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
         */
        fun create(
            parent: ViewGroup,
            callbacks: ParticipantClickListener
        ): ParticipantViewHolder =
            ParticipantViewHolder(
                ParticipantItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }
}
