/*
 * Shows a Compose tab row that mirrors the items of a SessionPagingAdapter and keeps the selected
 * tab in step with a ViewPager2. attach registers an adapter observer and a page-change callback,
 * builds the tabs from the adapter's items and takes the pager's current page as the selection.
 * After that, each adapter change rebuilds the tabs, and each page swipe or tab tap updates the
 * selection. Both values live in Compose state, so writing them recomposes Content. detach
 * unregisters both listeners and drops the references.
 */
package com.dravono.apps.feature.sessions.list.ui

import agenda.tabs.AdapterChangeObserver
import agenda.tabs.AgendaTabRow
import agenda.tabs.TabCountPolicy
import agenda.tabs.TabItem
import agenda.tabs.TabItemFactory
import event.Aggregation
import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.feature.sessions.list.SessionPagingAdapter
import java.time.Month
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class AgendaTabRowComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null
    private var adapter: SessionPagingAdapter? = null
    private val selectedTabIndexState = mutableIntStateOf(0)
    /**
     * Starts empty, so Content draws nothing until attach has built the tabs.
     */
    private val tabsStateHolder = mutableStateOf<ImmutableList<TabItem>>(persistentListOf())

    private val tabMapper = TabItemFactory()
    private val tabLabels = TabCountPolicy()

    /**
     * Only writes the selection state and does not call setCurrentItem, so a swipe does not feed
     * back into the pager.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedTabIndex = position
        }
    }

    /**
     * Any adapter change rebuilds every tab. After detach the adapter is null, so refreshTabs
     * returns without doing anything.
     */
    private val dataObserver = AdapterChangeObserver {
        refreshTabs()
    }

    private var tabsState: ImmutableList<TabItem>
        get() = tabsStateHolder.value
        set(value) {
            tabsStateHolder.value = value
        }

    var selectedTabIndex: Int
        get() = selectedTabIndexState.intValue
        set(value) {
            selectedTabIndexState.intValue = value
        }

    @Composable
    override fun Content() {
        val tabs = tabsState
        // With zero or one tab, no row is drawn at all.
        if (tabs.size > 1) {
            // A tap updates the highlight at once and then moves the pager. The pager's
            // onPageSelected then writes the same index again.
            AgendaTabRow(
                tabs = tabs,
                selectedIndex = selectedTabIndex,
                onTabSelected = { index ->
                    selectedTabIndex = index
                    viewPager?.setCurrentItem(index)
                },
                isCompact = tabLabels.hasTooManyTabs(tabs),
            )
        }
    }

    /**
     * The selection is read from the pager after the tabs are built, so the highlight matches the
     * visible page even if no page-change event ever fires.
     */
    fun attach(adapter: SessionPagingAdapter, viewPager: ViewPager2) {
        this.viewPager = viewPager
        this.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        buildTabs(adapter.getItems())
        selectedTabIndex = viewPager.currentItem
    }

    /**
     * Unregisters from both objects so neither keeps calling back into this view. A later attach
     * can register again.
     */
    fun detach() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = null
        adapter?.unregisterAdapterDataObserver(dataObserver)
        adapter = null
    }

    private fun refreshTabs() {
        val currentAdapter = adapter ?: return
        buildTabs(currentAdapter.getItems())
    }

    /**
     * The flag is worked out once for the whole list. For example, items dated March 3 and March
     * 10 give one distinct month, so every tab gets true. An empty list also gives true.
     */
    private fun buildTabs(data: List<Aggregation>) {
        val sameMonth = data.isSingleMonth()
        tabsState = data
            .map { item ->
                tabMapper.toTabItem(
                    aggregation = item,
                    topInfoAboutDayOfWeek = sameMonth
                )
            }
            .toImmutableList()
    }

    // True when all items fall into at most one distinct month
    private fun List<Aggregation>.isSingleMonth(): Boolean =
        distinctBy { it.month }.size <= 1

    /**
     * Only date aggregations have a month. Text and empty items both map to null, so a text item
     * next to a March date counts as two months.
     */
    private val Aggregation.month: Month?
        get() = when (this) {
            NoAggregation -> null
            is TextAggregation -> null
            is DateAggregation -> date.month
        }

}
