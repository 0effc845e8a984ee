/*
 * Screen for one channel's questions: it shows them in a list, lets the user type and send a
 * question with mentions, vote on questions and open a participant's profile. The channel id is
 * written into the arguments by newInstance and read lazily the first time the view model factory
 * runs. The render override sets the send spinner, input and loading dialog from the status of the
 * message being sent. Row, mention and participant callbacks call into the view model or the input
 * field, and the view model's events come back through channelEvents, which opens profile screens.
 */
package chat.questions

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat3.ChatIntentFactory
import app.chat3.ViewIds
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.applyInsetPaddingUniform
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText
import databinding.FragmentQuestionsBinding
import javax.inject.Inject
import app.loading.LoadingDialogHelper
import app.model.PersonMapper
import app.chat.model.Mention
import app.chat.model.MessageBase
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.QuestionMessage
import chat.participants.ParticipantViewHolder
import chat.participants.removeParticipants
import chat.participants.showParticipants
import app.theme2.AppColoring
import timber.log.Timber
import chat.questions.EventPersonAction as QuestionsEvent

/**
 * The fragment is the callback target for question rows, through the adapter, and for the mention
 * input, set in onViewCreated.
 */
class QuestionsFragment : BaseChatFragment<ListItemBase, QuestionsViewState, QuestionsViewModel>(),
    QuestionViewHolder.QuestionCallbacks,
    MessageInputEditText.MentionCallbacks,
    ParticipantViewHolder.ParticipantClickListener {

    @Inject
    lateinit var viewModelFactory: QuestionsViewModel.QuestionsViewModelFactory

    @Inject
    lateinit var navigator: ChatIntentFactory

    /**
     * The adapter is created with the fragment itself and kept across views. clearAdapter detaches
     * it from the RecyclerView so the list view does not keep it.
     */
    private val adapter = QuestionsAdapter(this)

    /**
     * requireArguments throws if the fragment has no arguments, so it must be created through
     * newInstance.
     */
    private val channelId: String by lazy {
        readChannelIdArgument()
    }

    /**
     * The lambda given to viewBinding receives the binding and uses it to detach the adapter.
     */
    private var binding by viewBinding<FragmentQuestionsBinding> { clearAdapter(it) }

    private fun clearAdapter(binding: FragmentQuestionsBinding) {
        binding.recyclerView.adapter = null
    }

    override fun createAdapter(): QuestionsAdapter {
        return adapter
    }

    override fun createViewModel(): QuestionsViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                // The key, class and saved-state handle are ignored, and the view model is always
                // built from channelId. The unchecked cast holds because the get call below asks
                // for QuestionsViewModel.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = viewModelFactory.create(channelId) as T
            }
        )[QuestionsViewModel::class.java]
    }

    override fun createPagingViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        // The binding must be assigned here, before applyColoring, render or onViewCreated read
        // it.
        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return PagingViews(binding.root, binding.recyclerView, binding.swipeRefresh, null)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.textMessage.applyColoringToEditText(coloring)
        binding.emptyTitle.setTextColor(coloring.textColor)
        binding.loader.applyColoring(coloring)

        // When the fragment has no context, only the coloring above is applied and the tint lists
        // are skipped.
        val context = context ?: return
        // In a ColorStateList the first matching state wins. The negated attribute matches "not
        // enabled", and the empty array matches everything else. So a disabled button is grey and
        // an enabled one uses the primary color.
        binding.sendButton.imageTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                context.getColorCompat(ColorPalette.iconDisabled), coloring.primaryColor
            )
        )
        binding.textMessage.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(
                    context.getColorCompat(ColorPalette.textDisabled), coloring.textColor
                )
            )
        )
    }

    override fun onProfileClicked(item: MessageBase) {
        viewModel.onParticipantClicked(item.sender)
    }

    override fun onVoteClicked(item: QuestionMessage) {
        viewModel.voteQuestion(item)
    }

    override fun onParticipantClick(participant: Participant) {
        binding.textMessage.insertMention(participant)
    }

    override fun render(state: QuestionsViewState) {
        super.render(state)

        // While the status is SENDING, the loader shows, the send button hides and the input is
        // disabled. A null sending value counts as not sending for all three lines.
        binding.loader.isInvisible = state.sending?.status != MessageStatus.SENDING
        binding.sendButton.isInvisible = state.sending?.status == MessageStatus.SENDING
        binding.textMessage.isEnabled = state.sending?.status != MessageStatus.SENDING

        // A SENT message clears the input. Any other status puts the pending text back into the
        // input.
        state.sending?.let { sending ->
            if (sending.status == MessageStatus.SENT) {
                binding.textMessage.setText(null)
            } else {
                binding.textMessage.setText(sending.text)
            }
        }

        // The loading dialog is keyed by the "loadingDialog" tag, so repeated renders toggle the
        // same dialog.
        setLoading(state.isLoading)
    }

    override fun onMentionClicked(mention: Mention) {
        viewModel.onParticipantClicked(mention.user)
    }

    override fun onMentionSearch(
        text: CharSequence,
        mentionSearch: CharSequence,
        mentionStartIndex: Int
    ) {
        // When there is nothing to show for the search, it acts as a dismissal and removes the
        // participant list.
        val showParticipants = showParticipants(ViewIds.participantsContainer, mentionSearch)
        if (!showParticipants) onMentionDismissed()
    }

    override fun showEmptyState() {
        binding.emptyGroup.isVisible = true
    }

    override fun hideEmptyState() {
        binding.emptyGroup.isVisible = false
    }

    override fun showEmptyStateOnError() {
        showEmptyState()
    }

    override fun isSwipeToRefreshEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        view.setBackgroundColor(context.getColorCompat(ColorPalette.background))

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The watcher only reacts to later edits, so the button's starting state is taken from the
        // current text. The watcher is debounced, so the button can lag behind typing.
        binding.sendButton.isEnabled = !binding.textMessage.text.isNullOrBlank()
        binding.textMessage.addDebouncedTextWatcher { text ->
            binding.sendButton.isEnabled = text.isNotBlank()
        }

        binding.textMessage.callbacks = this
        binding.sendButton.setOnClickListener { sendMessage(it) }

        binding.container.applyInsetPaddingUniform()

        // Setup event observer
        viewModel.events.observe(viewLifecycleOwner, ::channelEvents)
    }

    private fun sendMessage(@Suppress("UNUSED_PARAMETER") view: View) {
        // getTextMessage gives a pair of plain text and mentions, split apart here.
        binding.textMessage.getTextMessage().let { (text, mentions) ->
            Timber.d("Sending message: $text with mentions: $mentions")
            viewModel.sendQuestion(text, mentions)
        }
        // The input is cleared at once. render may later put the text back if the status is not
        // SENT.
        binding.textMessage.setText(null)
    }

    override fun onMentionDismissed() {
        removeParticipants()
    }

    private fun setLoading(isLoading: Boolean) {
        LoadingDialogHelper.setMinimalLoading(this, "loadingDialog", isLoading)
    }

    private fun channelEvents(event: QuestionsEvent) {
        // OpenEventPersonDetail is the only event handled. Its person is mapped before the profile
        // intent is built.
        when (event) {
            is QuestionsEvent.OpenEventPersonDetail -> {
                startActivity(
                    navigator.createProfileIntent(
                        requireContext(),
                        PersonMapper.map(event.simpleEventPerson)
                    )
                )
            }
        }
    }

    private fun readChannelIdArgument() = requireArguments().requireString(CHANNEL_ID)

    companion object {
        private const val CHANNEL_ID = "channel_id"

        // This is how the fragment should be built, because channelId is read from these
        // arguments.
        fun newInstance(channelId: String) = QuestionsFragment().apply {
            arguments = createArguments(channelId)
        }

        private fun createArguments(channelId: String) = Bundle().apply {
            putString(CHANNEL_ID, channelId)
        }
    }
}
