/*
 * Fragment that shows a group chat's details: its name, its participant list, a loading dialog and
 * a leave button. After injection in onAttach, createViewModel builds the view model for the
 * channelId from the arguments. onViewCreated wires the list, the retry stream and the event
 * LiveData. Each state from the view model is then drawn by render. Participant row clicks come
 * back through onMoreClick, and view model events open exhibitor or profile screens.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import groupchat.GroupChatState as ClusterEngine
import app.chat.BaseMviFragment as CustomFields
import groupchat.ParticipantItem as Participant
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyInsetPadding
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.chat.databinding.FragmentGroupChatDetailsBinding
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.loading.LoadingDialogHelper
import app.model.PersonMapper
import app.chat3.ChatIntentFactory
import app.theme2.AppColoring

class GroupChatDetailsFragment : CustomFields<ClusterEngine, GroupChatDetailViewModel>(), ToolbarProvider, ParticipantViewHolder.ParticipantCallbacks {

    /**
     * Both fields are filled in onAttach and must be set before createViewModel runs.
     */
    @Inject lateinit var navigator: ChatIntentFactory
    @Inject lateinit var viewModelFactory: GroupChatDetailViewModel.ViewModelFactory

    /**
     * Read lazily on first use; reading it throws if the arguments lack a non-null channelId.
     */
    private val args by lazy { GroupChatDetailsFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Created with the fragment, so it lives longer than any one view hierarchy and keeps coloring
     * across view recreation.
     */
    private val adapter = GroupChatDetailsAdapter(this)
    private var binding by viewBinding<FragmentGroupChatDetailsBinding> {
        // This block unhooks the recycler from the longer-lived adapter, so the adapter does not
        // keep the old view alive.
        it.participantsRecyclerView.adapter = null
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        // Participant rows read this coloring when bound, so rows bound before the change keep the
        // old colors until they are bound again.
        adapter.coloring = coloring
    }

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbarContainer.toolbarView

    override fun createViewModel(): GroupChatDetailViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    // The key, class and saved state handle are ignored, and the injected factory
                    // is always used with the channelId. ViewModelProvider calls create only when
                    // no view model is stored yet for this fragment.
                    return viewModelFactory.create(args.channelId) as T
                }
            }
        ).get(GroupChatDetailViewModel::class.java)
    }

    private fun onChatEvents(chatEvent: GroupChatEvent) {
        when (chatEvent) {
            is GroupChatEvent.OpenExhibitorDetail -> {
                startActivity(
                    navigator.createExhibitorIntent(
                        context = requireContext(),
                        exhibitorId = chatEvent.exhibitorId,
                        contentContext = chatEvent.context
                    )
                )
            }
            is GroupChatEvent.OpenEventPersonDetail -> {
                startActivity(
                    navigator.createProfileIntent(
                        context = requireContext(),
                        profile = PersonMapper.map(chatEvent.simpleEventPerson)
                    )
                )
            }
        }
    }

    // Pops the back stack count + 1 times
    private fun popBackStackTimes(count: Int) {
        (0..count).forEach { findNavController().popBackStack() }
    }

    private fun showLeaveDialog() {
        // When offline, only a toast is shown and no dialog opens.
        if (!connectivity.isOnline()) {
            context?.showToast(ResourceIds.no_internet_connection)
        } else {
            ColoredAlertDialog(requireContext(), UiDefaults.alert_dialog_theme)
                .setTitle(ResourceIds.leave_chat_title)
                .setMessage(ResourceIds.leave_chat_message)
                .setNegativeButton(ResourceIds.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(ResourceIds.leave_chat_confirm) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.startDirectChat()
                }
                .show()
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        LoadingDialogHelper.setMinimalLoading(this, "loadingDialog", visible)
    }

    /** No Hilt base hands this fragment to the graph (the room's graph creates it), so it asks its activity's graph on attach. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as app.generated.FragmentGraph).injectGroupChatDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getToolbar and every binding access depend on this assignment, so they are valid only
        // after onCreateView.
        binding = FragmentGroupChatDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(ResourceIds.chat_details_title)
        // For each count emitted, count + 1 destinations are popped; for example, 1 pops two
        // screens.
        addDisposable(
            viewModel.observeRetries().subscribeBy(
                onNext = { times ->
                    popBackStackTimes(times)
                }
            )
        )
        binding.participantsRecyclerView.adapter = adapter
        binding.participantsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.leaveChatButton.setOnClickListener {
            showLeaveDialog()
        }
        // Turning off clipping lets the list scroll under the padding added for system insets
        // instead of being cut off at it.
        binding.groupChatDetailsNestedScrollView.clipToPadding = false
        binding.groupChatDetailsNestedScrollView.applyInsetPadding()
        // Using the view lifecycle removes the observer when the view is destroyed, so a recreated
        // view does not get duplicate event handling.
        viewModel.events.observe(viewLifecycleOwner, ::onChatEvents)
    }

    override fun render(engine: ClusterEngine) {
        // Every state replaces the whole item list, the title and the loading flag.
        adapter.setItems(engine.items)
        binding.chatNameText.text = engine.title
        setLoadingVisible(engine.isLoading)
    }

    override fun onMoreClick(participant: Participant) {
        viewModel.onParticipantClick(participant)
    }

    companion object
}
