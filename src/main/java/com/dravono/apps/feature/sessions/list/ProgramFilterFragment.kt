/*
 * Shows a program list as swipeable tab pages, with a loading shimmer, empty views and a toolbar
 * icon that switches between a bookmark and a schedule look. Navigation args are read in onCreate,
 * and the view model and the lazily built pager adapter are created from them, so both must be
 * used only after onCreate. Each state from the view model goes through renderState, which sets
 * the pager items, keeps the pager on the selected tab and stores the icon state, and a change of
 * that state rebuilds the menu. Page swipes go back to the view model through selectTab, menu
 * clicks go to openFilterSheet, and the destinations that the view model emits start other
 * screens.
 */
package com.dravono.apps.feature.sessions.list

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import navigation.AttendeesNavigator
import bookmark.BookmarkResources
import com.facebook.shimmer.ShimmerFrameLayout
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.BaseStrings
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.utils.refreshOptionsMenu
import com.dravono.feature.sessions.databinding.FragmentProgramFilterBinding
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.AndroidEntryPoint
import app.eventfilter.FilteringViews
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import app.intents.AppNavigationIntents
import javax.inject.Inject
import kotlin.properties.Delegates
import app.model.toScreenContext
import resources.MenuResources
import resources.ResourceIds
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class ProgramFilterFragment : FilterHiltFragment<ProgramFilterViewState, ProgramFilterViewModel>() {

    override val emptyTitleRes: Int? = BaseStrings.emptyProgramTitle

    /**
     * Set in onCreate; createViewModel and the pager adapter both read it, so touching either
     * before onCreate throws.
     */
    private lateinit var args: ProgramFilterFragmentArgs

    @Inject
    lateinit var eventTracker: DateProvider

    @Inject
    lateinit var programCommunicator: ProgramListEventRelay

    @Inject
    lateinit var imageLoader: AttendeesNavigator

    @Inject
    lateinit var viewModelFactory: ProgramFilterViewModel.Factory

    @Inject
    lateinit var meProfileNavigator: AppNavigationIntents

    /**
     * Built lazily so args is already set, and kept for the whole fragment, so it outlives each
     * view; it uses the fragment lifecycle and child fragment manager rather than the view's.
     */
    private val pagerAdapter by lazy {
        SessionPagingAdapter(
            childFragmentManager,
            lifecycle,
            viewId = args.viewId,
            contentContext = args.contentContext
        )
    }

    /**
     * The block clears the tab row, the pager adapter and the page callback from the old view,
     * because pagerAdapter lives longer than any single binding.
     */
    private var binding: FragmentProgramFilterBinding by viewBinding {
        with(it) {
            agendaTabRow.detach()
            content.adapter = null
            content.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Starts Hidden, so no menu icon shows until a state arrives; onPrepareMenu reads the current
     * value each time the menu is rebuilt.
     */
    private var topbarIconState: FilterState by Delegates.observable(FilterState.Hidden) { _, oldValue, newValue ->
        // prevent refreshes if state did not change
        if (oldValue != newValue) {
            requireActivity().refreshOptionsMenu()
        }
    }

    override fun createViewModel(): ProgramFilterViewModel {
        // The key, class and saved handle are ignored, and each creation goes through the injected
        // factory with the viewId and contentContext from args.
        val savedStateFactory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    InitData(
                        viewId = args.viewId,
                        contentContext = args.contentContext
                    )
                ) as T
            }
        }
        // Scoped to this fragment, so the provider hands back the same instance until the fragment
        // is finally destroyed, instead of calling the factory again.
        return ViewModelProvider(this, savedStateFactory)[ProgramFilterViewModel::class.java]
    }

    override fun setupToolBar() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ProgramFilterFragmentArgs.fromBundle(requireArguments())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilteringViews =
        FragmentProgramFilterBinding.inflate(inflater, container, false).let {
            // Stored before the views are grouped, so the binding is ready for renderState and
            // onViewCreated.
            binding = it
            with(it) {
                FilteringViews(
                    root,
                    toolbarView,
                    filtersBottomSheetIncluded,
                    touchInterceptor,
                    shadow,
                    content,
                    aiAssistantButton
                )
            }
        }

    /**
     * Lets outside callers stop or allow swiping between pages.
     */
    fun setInputEnabled(enabled: Boolean) {
        binding.content.isUserInputEnabled = enabled
    }

    override fun renderState(state: ProgramFilterViewState) {
        // The shimmer shows only while the first page is still pending; for example, no items with
        // hasMore true shows it, while no items with hasMore false falls through to an empty view,
        // and any items hide both.
        if (state.hasMore() && state.items.isEmpty()) {
            binding.loading.root.visibility = View.VISIBLE
            view?.findViewById<ShimmerFrameLayout?>(ResourceIds.shimmerLayout)?.startShimmer()
        } else {
            binding.loading.root.visibility = View.GONE
        }

        // the default empty views are only displayed if there is nothing to show
        if (state.items.isEmpty() && !state.hasMore()) {
            // A null errorMessage picks the plain empty texts and a non-null one picks the themed
            // set; the message text itself is never shown.
            if (state.errorMessage == null) {
                showErrorView(
                    CommonStrings.emptyAnimation,
                    BaseStrings.emptyTitle,
                    BaseStrings.emptyMessage
                )
            } else {
                showErrorView(
                    CommonStrings.themedEmptyAnimation,
                    BaseStrings.themedEmptyTitle,
                    BaseStrings.themedEmptyMessage
                )
            }
        } else {
            binding.errorView.visibility = View.GONE
        }
        val content = binding.content
        // The callback runs after the items are applied, and jumping without animation keeps a
        // restored tab from visibly scrolling into place.
        pagerAdapter.setItems(state.items) {
            // keeps the pager on the selected tab
            if (content.currentItem != state.selectedTabIndex)
                content.setCurrentItem(state.selectedTabIndex, false)
        }
        // Assigning through the observable delegate rebuilds the menu only when the icon state
        // really changes.
        topbarIconState = state.topbarIconState
    }

    private fun showErrorView(
        @StringRes animFileStringRes: Int,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int
    ) {
        with(binding.errorView) {
            visibility = View.VISIBLE
            animFile = getString(animFileStringRes)
            title = getString(titleRes)
            message = getString(messageRes)
            actionText = null // simple info text no retry button
        }
    }

    /**
     * The menu provider is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again with the next view.
     */
    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sets up related icon from menu and click listeners
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        (activity as? TitleSetter)?.setTitle(args.label)
        setToolbarColor(args.color)
        ScreenContextSubtitleGenerator.setContextSubtitle(
            this,
            args.contentContext.toScreenContext()
        ) { subtitle -> (activity as? TitleSetter)?.setSubtitle(subtitle) }
        // Keeps two pages on each side of the current one alive while the user swipes.
        binding.content.offscreenPageLimit = 2
        // sets up initial page if set in viewmodel next items will come from state listener
        if (hasItems()) {
            pagerAdapter.setItems(
                viewModel.state.items
            )
        }
        // The adapter is attached only after any preloaded items are set, so the first layout
        // already has its pages.
        binding.content.adapter = pagerAdapter

        // reloads on events from the program communicator
        programCommunicator.events.subscribeBy(
            onNext = {
                reload()
            }
        ).also { addViewDisposable(it) }

        programCommunicator.loading.subscribeBy(
            onNext = { loading ->
                binding.content.isUserInputEnabled = !loading
            }
        ).also { addViewDisposable(it) }

        // opens the bookmarks or schedule screen on view model events
        viewModel.topbarIconState.observe(
            viewLifecycleOwner,
            ::handleProgramFilterEvent
        )
        // Binds the tab row to the adapter and pager once the adapter is in place; the block on
        // the binding undoes this.
        binding.agendaTabRow.attach(pagerAdapter, viewPager = binding.content)
        binding.content.registerOnPageChangeCallback(
            pageChangeCallback
        )
    }

    /**
     * Both destinations pass the content context and the event's default tab, and differ only in
     * which intent builder is called.
     */
    private fun handleProgramFilterEvent(event: ProgramListDestination) {
        when (event) {
            is ProgramListDestination.OpenBookmarksScreen -> {
                startActivity(
                    meProfileNavigator.createContentTabIntent(
                        requireContext(),
                        args.contentContext,
                        event.defaultSelectedTab
                    )
                )
            }

            is ProgramListDestination.OpenMyScheduleScreen -> {
                startActivity(
                    meProfileNavigator.createContentIntent(
                        requireContext(),
                        args.contentContext,
                        event.defaultSelectedTab
                    )
                )
            }
        }
    }

    /**
     * Each selected page is passed to the view model, so the next state's selectedTabIndex matches
     * and renderState does not pull the pager back.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.selectTab(position)
        }
    }

    /**
     * Checks isStateInitialized first, so state is never read before the view model has set it.
     */
    private fun hasItems() = viewModel.isStateInitialized() && viewModel.state.items.isNotEmpty()

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.programFilter, menu)
        }
        // Runs on every menu refresh, so the icon always follows the latest topbarIconState.
        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            // updates bookmark icon for currently visible state
            updateMenuItem(topbarIconState, menu.findItem(ResourceIds.bookmarkAction))
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                ResourceIds.bookmarkAction -> {
                    // The current icon state is passed on, so the view model can choose which
                    // screen to open; returning true marks the click as handled.
                    viewModel.openFilterSheet(topbarIconState)
                    true
                }

                else -> false
            }
    }

    /**
     * Updates the bookmark icon Toolbar Menu slot for visible fragment
     */
    private fun updateMenuItem(
        iconState: FilterState,
        bookmarkMenuItem: MenuItem
    ) {
        // Hidden only hides the item, while Shown sets the icon and title before making it
        // visible.
        when (iconState) {
            FilterState.Hidden -> {
                bookmarkMenuItem.isVisible = false
            }

            is FilterState.Shown -> {
                with(bookmarkMenuItem) {
                    icon = getBookmarkIcon(iconState)
                    title = getString(getBookmarkTitleRes(iconState))
                    isVisible = true
                }
            }
        }
    }
    /**
     * Tinted with the primary coloring using SRC_ATOP, so the icon's shape stays and its color is
     * replaced; when no drawable loads, null is returned and no tint is applied.
     */
    private fun getBookmarkIcon(visibleIconState: FilterState.Shown): Drawable? =
        ResourcesCompat.getDrawable(
            resources,
            getBookmarkIconRes(visibleIconState),
            requireContext().theme
        )?.apply {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                appColoringManager.coloring.primaryColor,
                BlendModeCompat.SRC_ATOP
            )
        }

    @StringRes
    private fun getBookmarkTitleRes(visibleIconState: FilterState.Shown) =
        when (visibleIconState) {
            // Each Shown value maps to its own title, and a new Shown value must be added here and
            // in getBookmarkIconRes.
            FilterState.Shown.Bookmark -> BaseStrings.bookmarksMenuTitle
            FilterState.Shown.Schedule -> BaseStrings.scheduleMenuTitle
        }

    @DrawableRes
    private fun getBookmarkIconRes(visibleIconState: FilterState.Shown) =
        when (visibleIconState) {
            FilterState.Shown.Bookmark -> BookmarkResources.bookmarkIcon
            FilterState.Shown.Schedule -> BookmarkResources.scheduleIcon
        }

    private fun reload() {
        viewModel.reload()
    }

    companion object
}
