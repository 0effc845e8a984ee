package paging

import app.eventfilter.AbstractFilterViewModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagedItems

/**
 * The list a filterable paged screen shows: the event's id the list is read for (empty in a community,
 * whose list its view names), and the event (null in a community) its filter and search tracking is sent for.
 */
data class FilterContext(val contextId: String, val eventId: String?)

/**
 * A paged list with search and filters ([AbstractFilterViewModel]) that is read for one event or
 * community, under the names its list view models give the state (S), the item and the filter
 * model (F).
 */
abstract class FilterablePagingViewModel<S : PagedItems<ITEM>, ITEM, F : Any>(
    baseDependencies: BaseDependencies,
) : AbstractFilterViewModel<ITEM, S, F>(baseDependencies) {

    private lateinit var filterContext: FilterContext

    /** Set before the first refresh. */
    fun setFilterContext(filterContext: FilterContext) {
        this.filterContext = filterContext
        eventId = filterContext.eventId
    }

    protected val contextId: String get() = filterContext.contextId

    /** The cursor of the next page to load (null for the first). */
    protected val pageCursor: String? get() = getNextCursor()

    /** The filters applied last, null before the first are applied. */
    protected val selectedFilters: F? get() = runCatching { currentFilter }.getOrNull()

    /** Whether the load starting is the first page after a refresh. */
    protected val isFirstPage: Boolean get() = isResetPending()

    protected val isAuthenticated: Boolean get() = isLoggedIn()

    protected fun getActionState(): S = state

    protected fun setActionState(state: S) {
        postState(state)
    }

    /** Posts the state, unless the error is one the base turns into an action (login prompt...). */
    protected fun overrideActionState(state: S, throwable: Throwable) {
        postState(state, throwable)
    }
}
