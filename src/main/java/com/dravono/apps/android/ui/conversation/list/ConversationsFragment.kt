/*
 * Shows an event's conversations as a swipe-to-refresh list and opens a chat room when one is
 * tapped. The view model comes from a saved-state factory that hands the injected viewModelFactory
 * the view and event ids from the fragment arguments. Each rendered state replaces the adapter
 * rows, sets the spinner, and picks the error view, the empty view or just the list. Opening a
 * conversation sets a pending flag, and onResume asks the view model to reload if it is set, so
 * coming back from the chat room shows fresh data.
 */
package com.dravono.apps.android.ui.conversation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.android.databinding.FragmentConversationsBinding
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.applyColoringToChildren
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import app.conversations.ConversationItem
import app.conversations.ConversationListAdapter
import app.ui.empty.EmptyStateView
import illustrations.TalkToPeopleIllustration
import app.theme2.AppColoring

internal class ConversationsFragment :
    ConversationsFragmentBase<ConversationsViewState, ConversationsViewModel>() {

    /**
     * The block sets the RecyclerView's adapter to null, detaching the fragment-owned adapter,
     * which lives as long as the fragment, from that binding's list.
     */
    private var binding: FragmentConversationsBinding by viewBinding {
        it.recyclerView.adapter = null
    }

    /**
     * Must be assigned before the view model is first requested, because
     * ConversationsViewModelFactory.create reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ConversationsViewModel.ViewModelFactory

    override fun createViewModel() =
        ViewModelProvider(
            this,
            ConversationsViewModelFactory(this@ConversationsFragment, arguments, this)
        ).get(ConversationsViewModel::class.java)

    private val adapter = ConversationListAdapter { item ->
        openConversation(item)
    }

    private class ConversationsViewModelFactory(
        fragment: Fragment,
        defaultArgs: Bundle?,
        private val owner: ConversationsFragment,
    ) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {

        /**
         * Ignores key, modelClass and the SavedStateHandle and always builds a
         * ConversationsViewModel from the owner's ids. The unchecked cast holds because
         * createViewModel only asks for that class.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ) =
            owner.viewModelFactory.create(
                ConversationsInitData(
                    owner.viewId,
                    owner.eventId
                )
            ) as T
    }

    /**
     * Lazy, so arguments are read on first use. newInstance always sets both keys, and
     * requireArguments throws if the fragment has no arguments.
     */
    private val viewId: String by lazy { requireArguments().requireString("view_id") }

    private val eventId: String by lazy { requireArguments().requireString("event_id") }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        binding.errorViewComposeView.applyColoringToChildren(coloring)
    }

    override fun renderState(state: ConversationsViewState) {
        adapter.setItems(state.items)
        updateViewVisibility(state)
    }

    private fun updateViewVisibility(state: ConversationsViewState) {
        val isErrorStateVisible = state.errorMessage != null
        val isEmptyStateVisible = state.items.isEmpty()
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The error view wins over the empty view: onError posts a state with no items, so without
        // this order both would show. A state with no items and no error, like the one refresh
        // posts before data arrives, shows the empty view under the spinner.
        when {
            isErrorStateVisible -> {
                binding.errorViewComposeView.visibility = View.VISIBLE
                binding.emptyViewComposeView.visibility = View.GONE
            }
            isEmptyStateVisible -> {
                binding.errorViewComposeView.visibility = View.GONE
                binding.emptyViewComposeView.visibility = View.VISIBLE
            }
            else -> {
                binding.errorViewComposeView.visibility = View.GONE
                binding.emptyViewComposeView.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentConversationsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    /**
     * Reloads only after openConversation set the pending flag, so a plain resume triggers no
     * extra fetch.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshIfPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same adapter field is reattached to each new view, so its coloring and click handler
        // carry over when the view is recreated.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.applyDefaultPadding()

        binding.swipeRefresh.setOnRefreshListener { refreshConversations() }

        setEmptyViewComposeView()
    }

    private fun refreshConversations() {
        viewModel.refresh()
    }

    private fun setEmptyViewComposeView() {
        binding.emptyViewComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // matches the fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(coloring = coloring) {
                    EmptyStateView(
                        title = stringResource(ResourceIds.conversations_empty_title),
                        message = stringResource(ResourceIds.conversations_empty_subtitle),
                        icon = TalkToPeopleIllustration,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }

    private fun openConversation(item: ConversationItem) {
        // Set before leaving, so onResume reloads the list when the user comes back from the chat
        // room.
        viewModel.markPendingRefresh()
        startActivity(
            ChatRoomActivity.createChannelIntent(
                context = requireContext(),
                chatRoomId = item.id,
                title = item.name,
                isPublic = true,
                asSelfUser = true,
            )
        )
    }

    companion object {

        /**
         * These keys must match the ones read by the lazy viewId and eventId properties.
         */
        private fun createArguments(viewId: String, eventId: String): Bundle {
            return Bundle().apply {
                putString("view_id", viewId)
                putString("event_id", eventId)
            }
        }

        fun newInstance(
            viewId: String,
            eventId: String
        ) =
            ConversationsFragment().apply {
                arguments = createArguments(viewId, eventId)
            }
    }
}
