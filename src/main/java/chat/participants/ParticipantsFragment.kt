/*
 * Shows the participants of the current chat room in a list and narrows them by a name filter. The
 * filter text survives recreation through the saved state, and a tap on a row is passed on to the
 * parent fragment.
 */
package chat.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.Participant
import app.ui.binding.FragmentParticipantsBinding
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.chatroom.ChatRoomHolder

class ParticipantsFragment() : BaseParticipantsFragment(),
    ParticipantViewHolder.ParticipantClickListener {

    /**
     * This must be set before the view is created, because onViewCreated reads participants
     * through it.
     */
    lateinit var communicator: ChatRoomHolder

    val participants: List<Participant>
        get() = communicator.currentChatRoom?.participants ?: emptyList()

    private var filterText: CharSequence? = null

    /**
     * When the binding is cleared, the list's adapter is detached.
     */
    private var binding: FragmentParticipantsBinding by viewBinding { it.list.adapter = null }

    private val adapter = ParticipantsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This restores a filter saved by onSaveInstanceState; it is null on a first start.
        filterText = savedInstanceState?.getCharSequence(FILTER_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParticipantsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        filterText?.let {
            outState.putCharSequence(FILTER_KEY, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@ParticipantsFragment.adapter
        }

        // The full list is shown first, then narrowed below if a filter was restored or set early.
        adapter.setItems(participants)

        filterText?.let { reset ->
            filterParticipants(reset)
        }
    }

    /**
     * The tap is dropped when the parent fragment does not implement the listener.
     */
    override fun onParticipantClick(participant: Participant) {
        (parentFragment as? ParticipantViewHolder.ParticipantClickListener)
            ?.onParticipantClick(participant)
    }

    /**
     * The method returns whether any name matches; for example, "an" matches "Anna" and "Dan" but
     * not "Bob". It returns true without filtering until the communicator is set.
     */
    fun filterParticipants(filter: CharSequence): Boolean {
        filterText = filter

        // The filter is applied later, once the communicator is set
        if (!this::communicator.isInitialized) return true

        val filteredParticipants = participants.filter {
            it.name.contains(filter, ignoreCase = true)
        }

        adapter.setItems(filteredParticipants)

        return filteredParticipants.isNotEmpty()
    }

    companion object {
        private const val FILTER_KEY = "filter"

        fun create(): ParticipantsFragment = ParticipantsFragment()
    }
}
