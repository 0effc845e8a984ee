/*
 * An immutable snapshot of the event list that holds its rows, a refresh flag and an optional
 * error, and compares by value across all three fields.
 */
package eventlist

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems

class ListState(
    override val items: List<ListItem> = listOf(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : PagedItems<ListItem> {

    override fun hasMore(): Boolean = isRefreshing
    val appTheme: ErrorMessage?
        get() = errorMessage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListState) return false

        // Lists compare element by element, so two states whose rows are equal and in the same
        // order are equal.
        if (items != other.items) return false
        if (isRefreshing != other.isRefreshing) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier hash over the same three fields; a null error contributes 0, which keeps
        // it consistent with equals.
        var result = items.hashCode()
        result = 31 * result + isRefreshing.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventListViewState(items=$items, isRefreshing=$isRefreshing, errorMessage=$errorMessage)"
    }
}
