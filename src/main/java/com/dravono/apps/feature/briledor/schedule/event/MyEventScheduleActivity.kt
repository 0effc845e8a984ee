/*
 * Runs an event's schedule screen: it reads the event id and default tab from launch extras,
 * builds its view model through an injected factory, and shows one of three views for the loading,
 * error or success state. On success it fills a ViewPager2 adapter with tab pages and copies the
 * tab list and selected index into Compose state that the app bar reads. Both pager swipes and tab
 * taps go through selectTab, which keeps the pager position and selectedTabIndex in step. onCreate
 * wires the pager and the app bar before it asks the view model to load tabs.
 */
package com.dravono.apps.feature.briledor.schedule.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import app.intents.AgendaTab
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BookmarkResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import app.theme.Spacing
import app.theme.DravonoTheme
import com.dravono.apps.core.ui.utils.applyInsetPadding
import ui.list.disableOverScroll
import ui.list.setPageLimit
import calendar.export.ExportFragment
import briledor.VisitsTab
import com.dravono.apps.feature.briledor.databinding.ActivityMyEventScheduleBinding
import briledor.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import state.LoadState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class MyEventScheduleActivity : EventScheduleActivityBase<LoadState, MyEventScheduleViewModel>() {
    /**
     * Hilt injects this during super.onCreate, so createViewModel fails on the lateinit if it runs
     * before then.
     */
    @Inject
    lateinit var viewModelFactory: MyEventScheduleViewModel.ViewModelFactory

    val binding: ActivityMyEventScheduleBinding by ActivityViewBindingDelegate(this, ActivityMyEventScheduleBinding::inflate)

    /**
     * The value is read on first use, and the key must match the one createIntent writes.
     */
    private val eventId: String by lazy { intent.requireStringExtra("KEY_EVENT_ID") }
    private val defaultSelectedTab: AgendaTab by lazy {
        // A missing tab extra throws IllegalArgumentException with this message the first time the
        // value is read.
        requireNotNull(IntentCompat.getParcelableExtra(intent, KEY_DEFAULT_SELECTED_TAB, AgendaTab::class.java)) {
            "expected extra '$KEY_DEFAULT_SELECTED_TAB' to be not null"
        }
    }
    /**
     * Created on first use and tied to this activity's fragment manager and lifecycle, so the
     * pages belong to this screen.
     */
    private val adapter: MyEventScheduleTabsAdapter by lazy {
        MyEventScheduleTabsAdapter(
            fragmentManager = supportFragmentManager,
            viewLifecycle = lifecycle,
            eventId = eventId
        )
    }

    /**
     * These are Compose state, so the app bar recomposes when showSuccess or selectTab changes
     * them.
     */
    private var selectedTabIndex by mutableIntStateOf(0)
    /**
     * Empty until the first success, and with fewer than two entries the tab row is hidden.
     */
    private var tabs by mutableStateOf<ImmutableList<VisitsTab>>(persistentListOf())

    companion object {
        private const val KEY_DEFAULT_SELECTED_TAB = "defaultSelectedTab"
        // Writes both extras under the keys that the lazy eventId and defaultSelectedTab
        // properties read back.
        internal fun createIntent(context: Context, eventId: String, defaultSelectedTab: AgendaTab): Intent {
            val args = Bundle().apply {
                putString("KEY_EVENT_ID", eventId)
                putParcelable(KEY_DEFAULT_SELECTED_TAB, defaultSelectedTab)
            }
            return Intent(context, MyEventScheduleActivity::class.java).apply {
                putExtras(args)
            }
        }
    }

    /**
     * ViewModelProvider.get returns the instance already in this activity's store if there is one,
     * so the factory below runs only when none exists yet.
     */
    override fun createViewModel(): MyEventScheduleViewModel =
        ViewModelProvider(
            this,
            factory = object : ViewModelProvider.Factory {
                // Ignores modelClass and casts the result unchecked, so this factory is only good
                // for MyEventScheduleViewModel.
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras
                ): T {
                    // The handle is set up for the ViewModel even though it is not passed on.
                    extras.createSavedStateHandle()
                    // The lazy extras are first read here, so a badly built intent fails when the
                    // view model is created.
                    return viewModelFactory.create(
                        InitData(
                            eventId,
                            defaultSelectedTab
                        )
                    ) as T
                }
            }).get(MyEventScheduleViewModel::class.java)

    override fun renderContent(state: LoadState) {
        when (state) {
            is LoadState.Loading -> showLoading()
            is LoadState.Error -> showError(state)
            is LoadState.Success -> showSuccess(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing goes with the applyInsetPadding call on the root further down.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val contentView = binding.content
        // The error view's action retries by asking the view model to refresh.
        contentView.errorView.setOnActionClickedListener {
            viewModel.refresh()
        }
        contentView.viewPager.apply {
            setPageLimit(2)
            disableOverScroll()
            adapter = this@MyEventScheduleActivity.adapter
            // Routes swipes through selectTab so the Compose tab row follows the pager.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position)
                }
            })
        }
        binding.root.applyInsetPadding()
        setAppBarContent()

        // Loading starts only after the pager and app bar are in place.
        viewModel.loadTabs()
    }

    /**
     * Ignores positions at or past the adapter's item count: with 2 pages, position 2 does
     * nothing.
     */
    private fun selectTab(position: Int) {
        val viewPager = binding.content.viewPager

        // A pager without an adapter counts as zero pages, so nothing is selected.
        val count = viewPager.adapter?.itemCount ?: 0
        if (count > position) {
            viewPager.setCurrentItem(position)
            selectedTabIndex = position
        }
    }

    private fun setAppBarContent() {
        binding.content.appBar.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                // A single tab shows no tab row, and the top bar then draws its own bottom bar
                // instead.
                val showTabs = tabs.size >= 2
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DravonoTopAppBarWithContext(
                        title = stringResource(ResourceIds.scheduleTitle),
                        screenContext = ScreenContext.EventId(eventId),
                        onBackIconClicked = { onBackPressed() },
                        actions = {
                            Icon(
                                painter = painterResource(BookmarkResources.exportIcon),
                                contentDescription = stringResource(ResourceIds.exportContentDescription),
                                modifier = Modifier
                                    .padding(horizontal = Spacing.space8)
                                    .clickable {
                                        // Each tap creates and shows a new export dialog for this
                                        // event with no fragment tag.
                                        ExportFragment.newInstance(eventId).apply {
                                            show(supportFragmentManager, null)
                                        }
                                    },
                                tint = DravonoTheme.colors.textPrimary,
                            )
                        },
                        hasBottomBar = !showTabs
                    )

                    if (showTabs) {
                        TabLayout(
                            tabs = tabs,
                            selectedTabIndexProvider = { selectedTabIndex },
                            onTabSelectionChanged = { index ->
                                selectTab(index)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The loader, error and pager views are shown one at a time, and each state hides the other
     * two.
     */
    private fun showLoading() = with(binding.content) {
        loaderComposeView.isVisible = true
        errorView.isGone = true
        viewPager.isGone = true
    }

    private fun showError(errorState: LoadState.Error) = with(binding.content) {
        loaderComposeView.isGone = true
        viewPager.isGone = true
        // The message is set before the error view is made visible.
        errorView.message.value = errorState.errorMessage
        errorView.isVisible = true
    }

    private fun showSuccess(successState: LoadState.Success) = with(binding.content) {
        loaderComposeView.isGone = true
        errorView.isGone = true
        viewPager.isVisible = true
        // The adapter gets its pages first, and the jump below is deferred until the next draw.
        adapter.setItems(successState.tabs)
        // Jump to the tab once the pager has its pages.
        viewPager.doOnPreDraw {
            // An out-of-range index leaves the pager where it is: with 2 tabs and currentTabIndex
            // 3, no jump happens.
            if (adapter.itemCount > successState.currentTabIndex) {
                viewPager.setCurrentItem(successState.currentTabIndex)
            }
        }

        // The Compose state updates right away, even though the pager jump waits for the next
        // draw.
        tabs = successState.tabs
        selectedTabIndex = successState.currentTabIndex
    }
}
