package viewstate

import briledor.BookmarkTab
import w90.c_2

/**
 * Exactly one of loading, loaded tabs with an index, or error.
 */
sealed class ViewState {
    data object Loading : ViewState()
    data class Success(
        val tabs: c_2<BookmarkTab>,
        val currentTabIndex: Int
    ) : ViewState()

    data class Error(val errorMessage: String) : ViewState()
}
