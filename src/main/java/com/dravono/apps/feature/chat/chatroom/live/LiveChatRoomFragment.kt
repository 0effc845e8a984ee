/*
 * Shows one channel's chat room as a view pager of tabs, driven by a view model that is built with
 * the channel ID from the fragment arguments. renderContent picks one of three views: a Loaded
 * state shows its tabs, Loading shows the loader, and Error shows the error view, whose action
 * button asks the view model to fetch the channel details again. The pager adapter and tab
 * mediator are created on the first Loaded state and reset in the viewBinding callback, so the
 * next Loaded state creates them again. As a channel host it dims an overlay, ends the activity
 * with RESULT_OK when content is ready, and moves to the Forms tab when a call ends.
 */
package com.dravono.apps.feature.chat.chatroom.live

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.theme2.AppColoring
import com.google.android.material.tabs.TabLayoutMediator
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.createTabMediator
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.chat.chatroom.ChatRoomAdapter
import com.dravono.apps.feature.chat.chatroom.ChatRoomTab
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.databinding.FragmentLiveChatRoomBinding
import javax.inject.Inject
import ui.list.disableOverScroll
import ui.list.setPageLimit

class LiveChatRoomFragment : InjectableLiveChatRoomFragment<LiveDiscussionState, LiveDiscussionViewModel>(),
    ChannelFragment.ChannelHost {

    companion object {
        /**
         * Key under which newInstance stores the channel ID and under which channelId reads it
         * back.
         */
        private const val CHANNEL_ID = "key_channelId"

        fun newInstance(channelId: String): LiveChatRoomFragment =
            LiveChatRoomFragment().apply {
                arguments = Bundle().apply { putString(CHANNEL_ID, channelId) }
            }
    }

    @Inject
    lateinit var viewModelFactory: LiveDiscussionViewModel.Factory

    /**
     * Read once from the arguments that newInstance sets, so the fragment must be created through
     * newInstance.
     */
    private val channelId: String by lazy { requireArguments().requireString(CHANNEL_ID) }

    /**
     * Clearing pagerAdapter and detaching the mediator here makes the next showTabs call count as
     * a first render and bind them again to the current views.
     */
    private var binding: FragmentLiveChatRoomBinding by viewBinding { binding ->
        pagerAdapter = null
        tabMediator?.detach()
        tabMediator = null
    }
    private var pagerAdapter: ChatRoomAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * requireNotNull throws IllegalArgumentException if no Loaded state has been shown yet. For
     * example, onCallEnded before the first showTabs would throw.
     */
    private val adapter: ChatRoomAdapter
        get() = requireNotNull(pagerAdapter)

    /**
     * Shows the given tabs, creating the pager adapter and the tab mediator on the first call.
     */
    private fun showTabs(tabs: List<ChatRoomTab>) {
        // Checked before the adapter is created below, because pagerAdapter is never null after
        // that.
        val isFirstRender = pagerAdapter == null
        if (pagerAdapter == null) {
            pagerAdapter = ChatRoomAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
        val adapter = adapter

        // Runs on every Loaded state, so later states update the existing adapter and do not
        // replace it.
        adapter.setItems(tabs)

        // The adapter and mediator are attached only once. The mediator labels each tab with the
        // adapter's page title for its position.
        if (isFirstRender) {
            binding.viewPager.adapter = adapter
            tabMediator = binding.tabLayout.createTabMediator(binding.viewPager) { tab, position ->
                tab.text = adapter.getPageTitle(requireContext(), position)
            }
        }

        binding.tabLayout.isVisible = true
        binding.loader.isVisible = false
        binding.errorView.isVisible = false
    }

    /**
     * Clears the tabs and shows the loader.
     */
    private fun showLoading() {
        // Safe call: before the first Loaded state there is no adapter to clear.
        pagerAdapter?.setItems(emptyList())
        binding.loader.isVisible = true
        binding.tabLayout.isVisible = false
        binding.errorView.isVisible = false
    }

    /**
     * Clears the tabs and shows the error view.
     */
    private fun showError() {
        pagerAdapter?.setItems(emptyList())
        binding.loader.isVisible = false
        binding.tabLayout.isVisible = false
        binding.errorView.isVisible = true
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        // With no context there is nothing to color. The tab colors are skipped, but the base
        // coloring has already been applied.
        val context = context ?: return
        with(binding.tabLayout) {
            // Unselected tabs use the palette's secondary text color, and the selected tab uses
            // the primary coloring.
            setTabTextColors(
                context.getColorCompat(ColorPalette.secondaryText),
                coloring.primaryColor
            )
            setSelectedTabIndicatorColor(coloring.secondaryColor)
        }
    }

    override fun setDimmed(isDimmed: Boolean) {
        if (isDimmed) {
            binding.overlay.fadeIn(100L)
        } else {
            binding.overlay.fadeOut(100L)
        }
    }

    override fun onContentReady() {
        with(requireActivity()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Switches the pager to the first Forms tab, if there is one.
     */
    override fun onCallEnded() {
        // indexOfFirst returns -1 when there is no Forms tab, and the pager is then left
        // unchanged. For tabs [Chat, Forms, Question] it returns 1.
        val formsIndex = adapter.currentList.indexOfFirst { it is ChatRoomTab.Forms }
        if (formsIndex >= 0) {
            binding.viewPager.currentItem = formsIndex
        }
    }

    override fun onMentionsRequested() {
        // no-op
    }

    override fun renderContent(state: LiveDiscussionState) {
        when (state) {
            is LiveDiscussionState.Loaded -> showTabs(state.tabs)
            LiveDiscussionState.Loading -> showLoading()
            LiveDiscussionState.Error -> showError()
        }
    }

    /**
     * Inside the anonymous factory, this refers to the factory, so outer gives access to the
     * fragment's factory and channel ID.
     */
    override fun createViewModel(): LiveDiscussionViewModel {
        val outer = this
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    outer.viewModelFactory.create(outer.channelId) as T
            }
        )[LiveDiscussionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentLiveChatRoomBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.setPageLimit(3)
        binding.viewPager.disableOverScroll()
        // Retry: asks the view model to fetch the channel again after an Error state.
        binding.errorView.setOnActionClickedListener { viewModel.fetchChannelDetails() }
    }

    override fun setTitle3(title: String) {
    }
}
