/*
 * Loads an event's schedule info and posts tab state: Loading first, then either Success with the
 * tab list and a starting index, or Error. The converter builds the tabs, and the starting tab
 * comes from the default chosen in the init data.
 */
package com.dravono.apps.feature.briledor.schedule.event

import androidx.lifecycle.viewModelScope
import app.intents.AgendaTab
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import briledor.VisitsTab
import state.LoadState
import state.MyEventScheduleViewsInfo

class MyEventScheduleViewModel(
    private val initData: InitData,
    private val stringResourceProvider: ResourceProvider,
    private val myScheduleAndMeetingTabConverter: MyEventScheduleTabsConverter,
    private val myEventScheduleInfoUseCase: MyEventScheduleInfoUseCase,
    baseViewModelDependencies: BaseDependencies
) : BaseViewModel<LoadState>(baseViewModelDependencies) {

    fun loadTabs() {
        postState(LoadState.Loading)

        // Any throwable from the fetch becomes an Error state with a message taken from
        // uiResources.
        viewModelScope.launch {
            runCatching { myEventScheduleInfoUseCase.fetchEventScheduleInfo(initData.eventId) }
                .onSuccess { showTabs(it) }
                .onFailure { showError(it) }
        }
    }

    fun refresh() {
        loadTabs()
    }


    private fun getSelectedTab(): VisitsTab {
        return when (initData.defaultSelectedTab) {
            AgendaTab.MY_SCHEDULE -> VisitsTab.MySchedule
            AgendaTab.MY_MEETINGS -> VisitsTab.MyMeeting
        }
    }

    /**
     * If the default tab is not in the list, indexOf gives -1 and the index falls back to 0. For
     * example, tabs [MySchedule] with default MY_MEETINGS start on MySchedule.
     */
    private fun selectedTabIndex(tabs: List<VisitsTab>): Int {
        return tabs.indexOf(getSelectedTab()).coerceAtLeast(0)
    }

    private fun showError(throwable: Throwable) {
        postState(
            LoadState.Error(uiResources.getErrorMessage(throwable))
        )
    }

    private fun showTabs(myEventScheduleViewsInfo: MyEventScheduleViewsInfo) {
        val tabs = myScheduleAndMeetingTabConverter.convert(myEventScheduleViewsInfo)
        // An empty list becomes an Error with its own message rather than a Success with no tabs.
        val state = if (tabs.isEmpty()) {
            LoadState.Error(stringResourceProvider.getString(ResourceIds.my_schedule_tabs_empty_error))
        } else {
            LoadState.Success(
                tabs = tabs.toImmutableList(),
                currentTabIndex = selectedTabIndex(tabs)
            )
        }
        postState(state)
    }

    interface ViewModelFactory {
        fun create(initData: InitData): MyEventScheduleViewModel
    }

}
