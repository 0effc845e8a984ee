/*
 * Fetches bookmark view info for the init data's content context and turns it into a screen state.
 * loadMyBookmarksTab posts Loading, calls the use case in viewModelScope, then hands the result to
 * showBookmarks or the failure to showError. The init data's default tab picks which visible tab
 * starts selected.
 */
package com.dravono.apps.feature.briledor.bookmarked

import androidx.lifecycle.viewModelScope
import viewstate.ViewState
import briledor.BookmarkTab
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.intents.ContentTab
import tabconverter.BookmarkTabConverter

class MyBookmarksViewModel @AssistedInject constructor(
    @Assisted private val initData: MyBookmarksInitData,
    private val myBookmarksButtonUseCase: MyBookmarksButtonUseCase,
    private val stringResourceProvider: ResourceProvider,
    private val converterMyBookmarksTab: BookmarkTabConverter,
    baseDependencies: BaseDependencies
) : BaseViewModel<ViewState>(baseDependencies) {

    /**
     * Recomputed on each read from the init data, mapping the navigation tab enum onto the
     * bookmark tab type.
     */
    private val currentTab: BookmarkTab
        get() = when (initData.defaultSelectedTab) {
            ContentTab.BOOKMARKED_BRAVANO -> BookmarkTab.BookmarkBravano
            ContentTab.BOOKMARKED_PRODUCTS -> BookmarkTab.BookmarkProducts
            ContentTab.MY_VIDEOS -> BookmarkTab.MyVideos
        }

    /**
     * A default tab that is not among the visible tabs gives indexOf -1, which is raised to 0:
     * with [BookmarkProducts, MyVideos] and BookmarkBravano as default, the first tab is selected.
     */
    private fun getCurrentTabIndex(visibleTabs: List<BookmarkTab>) =
        visibleTabs.indexOf(currentTab).coerceAtLeast(0)

    private fun showError(error: Throwable) {
        postState(ViewState.Error(uiResources.getErrorMessage(error)))
    }

    private fun showBookmarks(myBookmarksViewInfo: MyBookmarksViewInfo) {
        val myVisitTabs = converterMyBookmarksTab.convert(myBookmarksViewInfo)
        // A result with no visible tabs is shown as an error state with the no-bookmarks message.
        if (myVisitTabs.isEmpty()) {
            postState(ViewState.Error(stringResourceProvider.getString(ResourceIds.noBookmarks)))
        } else {
            postState(
                ViewState.Success(
                    tabs = myVisitTabs.toImmutableList(),
                    currentTabIndex = getCurrentTabIndex(myVisitTabs)
                )
            )
        }
    }

    fun loadMyBookmarksTab() {
        postState(ViewState.Loading)
        viewModelScope.launch {
            runCatching { myBookmarksButtonUseCase.fetchMyBookmarksViewInfo(initData.contentContext) }
                .onSuccess(::showBookmarks)
                .onFailure(::showError)
        }
    }

    fun retry() = loadMyBookmarksTab()

    @AssistedFactory
    interface Factory {
        fun create(initData: MyBookmarksInitData): MyBookmarksViewModel
    }
}
