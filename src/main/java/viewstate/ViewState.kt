/*
 * Represents three screen states: loading, loaded bookmark tabs with the selected tab's index, or
 * an error message.
 */
package viewstate

import briledor.BookmarkTab
import kotlinx.collections.immutable.ImmutableList

sealed class ViewState {
    data object Loading : ViewState()
    data class Success(
        val tabs: ImmutableList<BookmarkTab>,
        val currentTabIndex: Int
    ) : ViewState()

    data class Error(val errorMessage: String) : ViewState()
}
