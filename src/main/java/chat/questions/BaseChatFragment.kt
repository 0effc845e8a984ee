package chat.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.PagingViews
import ui.list.BaseListAdapter

/**
 * The chat screens' paged list: a [BaseListFragment] read under the names these screens give its
 * parts (the adapter, the views, the state drawn, the empty and error states).
 */
abstract class BaseChatFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> :
    BaseListFragment<T, S, VM>() {

    abstract fun createAdapter(): BaseListAdapter<T, *>

    abstract fun createPagingViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews

    override val listAdapter: BaseListAdapter<T, *>
        get() = createAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews = createPagingViews(inflater, container, savedInstanceState)

    open fun render(state: S) = super.renderContent(state)

    override fun renderContent(state: S) = render(state)

    open fun hideEmptyState() = Unit

    override fun hideErrorView() {
        super.hideErrorView()
        hideEmptyState()
    }

    open fun showEmptyStateOnError() = super.showErrorState()

    override fun showErrorState() = showEmptyStateOnError()

    open fun isSwipeToRefreshEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.isEnabled = isSwipeToRefreshEnabled()
    }
}
