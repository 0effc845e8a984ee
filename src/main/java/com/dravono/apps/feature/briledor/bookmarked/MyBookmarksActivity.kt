/*
 * Shows the user's bookmarks as swipeable tabs: a ViewPager2 backed by MyBookmarksPagerAdapter,
 * with a Compose app bar and tab row above it. The content context and default tab come from
 * intent extras written by newIntent and reach the view model through the injected factory. Each
 * ViewState from the view model passes through renderContent, which shows exactly one of the
 * loader, the error view or the pager. The selected tab lives in Compose state (tabs, tabIndex),
 * which is updated by pager swipes, tab row clicks and each success state, so the pager and the
 * tab row stay in step.
 */
package com.dravono.apps.feature.briledor.bookmarked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import com.dravono.apps.core.ui.utils.applyWindowInsetsToViewPaddingTop
import databinding.ActivityMyBookmarksBinding
import app.intents.ContentTab
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import briledor.BookmarkTab
import briledor.TabLayout
import ui.list.disableOverScroll
import ui.list.setPageLimit
import app.model.toScreenContext
import viewstate.ViewState

class MyBookmarksActivity :
    HiltMyBookmarksActivity<ViewState, MyBookmarksViewModel>() {

    /**
     * The binding is built by the view-binding delegate, which calls InflateFunction with the
     * activity's layout inflater.
     */
    private val binding: ActivityMyBookmarksBinding by ActivityViewBindingDelegate(this, InflateFunction)

    @Inject
    lateinit var viewModelFactory: MyBookmarksViewModel.Factory

    /**
     * Read on first access, which happens in createViewModel or when pagerAdapter is built. It
     * throws IllegalArgumentException when the extra is absent, for example when the intent was
     * not made by newIntent.
     */
    private val contentContext: ContentContext by lazy {
        requireNotNull(
            IntentCompat.getParcelableExtra(intent, CONTENT_CONTEXT_EXTRA, ContentContext::class.java)
        ) { "expected extra '$CONTENT_CONTEXT_EXTRA' to be not null" }
    }
    private val defaultSelectedTab: ContentTab by lazy {
        requireNotNull(
            IntentCompat.getParcelableExtra(intent, DEFAULT_SELECTED_TAB_EXTRA, ContentTab::class.java)
        ) { "expected extra '$DEFAULT_SELECTED_TAB_EXTRA' to be not null" }
    }

    /**
     * Lazy, so it reads contentContext only when onCreate first assigns it to the pager.
     */
    private val pagerAdapter: MyBookmarksPagerAdapter by lazy {
        MyBookmarksPagerAdapter(
            fragmentManager = this.supportFragmentManager,
            viewLifecycle = this.lifecycle,
            contentContext = contentContext
        )
    }

    /**
     * Compose state read by the app bar content, so changing either value recomposes the tab row.
     * The list starts empty, so no tab row is shown until a success state arrives.
     */
    private var tabs by mutableStateOf<ImmutableList<BookmarkTab>>(persistentListOf())
    private var tabIndex by mutableIntStateOf(0)

    override fun createViewModel(): MyBookmarksViewModel {
        val vmProvider = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds a MyBookmarksViewModel. The unchecked cast
                // holds only because the provider below is asked for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    extras.createSavedStateHandle()
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(
                        initData = MyBookmarksInitData(
                            contentContext = contentContext,
                            defaultSelectedTab = defaultSelectedTab,
                        )
                    ) as T
                }
            }
        )
        // The provider keeps one instance per activity owner across configuration changes, so the
        // init data from the first creation is kept.
        return vmProvider[MyBookmarksViewModel::class.java]
    }

    override fun renderContent(state: ViewState) {
        when (state) {
            is ViewState.Loading -> showLoading()
            is ViewState.Error -> showError(state)
            is ViewState.Success -> showSuccess(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws behind the system bars, so showRootInsets later pads the root by the top
        // inset.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding.content) {
            errorView.setOnActionClickedListener { viewModel.retry() }

            viewPager.setPageLimit(MAX_TABS)
            viewPager.disableOverScroll()
            viewPager.adapter = pagerAdapter
            // Routes user swipes through selectTab so the tab row highlight follows the page.
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        selectTab(position)
                    }
                }
            )
        }

        showAppBarUi()
        showRootInsets()
        // Requested only after the pager, adapter and callbacks are wired, so the first state
        // renders into a ready pager.
        viewModel.loadMyBookmarksTab()
    }

    /**
     * Ignores positions the adapter cannot show. For example, position 2 with two items is
     * dropped, and a missing adapter counts as zero items, so nothing is selected.
     */
    private fun selectTab(position: Int) {
        val currentTabCount = binding.content.viewPager.adapter?.itemCount ?: 0
        if (currentTabCount > position) {
            binding.content.viewPager.currentItem = position
            tabIndex = position
        }
    }

    private fun showRootInsets() {
        binding.root.applyWindowInsetsToViewPaddingTop()
    }

    private fun showAppBarUi() {
        binding.content.appBar.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                // The tab row is only shown when there is more than one tab
                val hasTabs = tabs.size >= 2
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The top bar draws its own bottom bar only when no tab row follows it.
                    DravonoTopAppBarWithContext(
                        title = stringResource(
                            ResourceIds.myBookmarksTitle,
                        ),
                        hasBottomBar = !hasTabs,
                        screenContext = contentContext.toScreenContext(),
                        onBackIconClicked = { onBackPressed() },
                    )
                    if (hasTabs) {
                        // A tab click calls selectTab, which moves the pager. The page callback
                        // then calls selectTab again with the same position.
                        TabLayout(
                            tabs = tabs,
                            selectedTabIndexProvider = { tabIndex },
                            onTabSelectionChanged = { selectTab(it) },
                        )
                    }
                }
            }
        }
    }

    private fun showError(errorState: ViewState.Error) {
        binding.content.loaderComposeView.visibility = View.GONE
        binding.content.viewPager.visibility = View.GONE

        binding.content.errorView.message.value = errorState.errorMessage
        binding.content.errorView.visibility = View.VISIBLE
    }

    private fun showSuccess(successState: ViewState.Success) {
        binding.content.loaderComposeView.visibility = View.GONE
        binding.content.errorView.visibility = View.GONE

        binding.content.viewPager.visibility = View.VISIBLE
        // The adapter and the tab row get the same list, so tab positions in the row match page
        // positions in the pager.
        pagerAdapter.setItems(successState.tabs)
        tabs = successState.tabs
        val selectTab = successState.currentTabIndex
        // The pages only exist once the pager is about to draw the submitted list
        binding.content.viewPager.doOnPreDraw {
            if (pagerAdapter.itemCount > selectTab) {
                binding.content.viewPager.setCurrentItem(selectTab)
            }
        }
        // Set right away, so the tab row highlights the chosen tab before the pager has moved.
        tabIndex = selectTab
    }

    private fun showLoading() {
        binding.content.loaderComposeView.visibility = View.VISIBLE
        binding.content.errorView.visibility = View.GONE
        binding.content.viewPager.visibility = View.GONE
    }

    companion object {
        /**
         * Equals the three tab kinds the adapter can create.
         */
        private const val MAX_TABS = 3
        /**
         * These keys must match the ones read by the lazy extra properties above.
         */
        private const val CONTENT_CONTEXT_EXTRA = "CONTENT_CONTEXT"
        private const val DEFAULT_SELECTED_TAB_EXTRA = "defaultSelectedTab"

        /**
         * Writes both extras the activity requires. If either is missing, the activity fails when
         * it first reads that extra.
         */
        fun newIntent(
            context: Context,
            contentContext: ContentContext,
            defaultSelectedTab: ContentTab,
        ) = Intent(
            context,
            MyBookmarksActivity::class.java
        ).putExtras(
            Bundle().apply {
                putParcelable(CONTENT_CONTEXT_EXTRA, contentContext)
                putParcelable(DEFAULT_SELECTED_TAB_EXTRA, defaultSelectedTab)
            }
        )
    }

    /**
     * A single function object passed to the binding delegate to inflate the layout.
     */
    private object InflateFunction : (LayoutInflater) -> ActivityMyBookmarksBinding {
        override fun invoke(inflater: LayoutInflater): ActivityMyBookmarksBinding {
            return ActivityMyBookmarksBinding.inflate(inflater)
        }
    }
}
