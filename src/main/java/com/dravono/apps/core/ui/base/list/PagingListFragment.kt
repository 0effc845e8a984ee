package com.dravono.apps.core.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.theme2.AppColoring
import app.ui.binding2.SwipeListBinding
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyDefaultPadding
import ui.list.BaseListAdapter

/**
 * Base fragment which displays paged list data.
 * Doesn't support any error or loading state
 *
 * [PagedItems.hasMore] is used to know if the SwipeRefreshLayout is refreshing or not.
 * [PagedListViewModel.onPullToRefresh] is called when a pull to refresh is triggered
 * [PagedListViewModel.loadNextPage] is called when the list is scrolled to its end
 *
 * Manage through [BaseListAdapter] how each item needs to be handled.
 *
 * need to implement [PagedListViewModel] to work.
 */
abstract class PagingListFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> :
    BaseMvvmFragment<S, VM>() {

    /**
     * Only set between onCreateView and onDestroyView; getRecyclerView and getSwipeRefresh throw
     * outside that window.
     */
    private var binding: SwipeListBinding? = null

    protected abstract fun getAdapter(): BaseListAdapter<T, *>

    protected fun getRecyclerView(): RecyclerView = requireNotNull(binding).list

    protected fun getSwipeRefresh(): SwipeRefreshLayout = requireNotNull(binding).refreshLayout

    override fun renderContent(state: S) {
        getAdapter().setItems(state.items)
        // The spinner follows hasMore(), so it stays visible for as long as the state reports
        // true.
        getSwipeRefresh().isRefreshing = state.hasMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /** The first page is asked for when the screen is first created, as [BaseListFragment] does. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.run()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is no longer referenced from the
        // fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().adapter = getAdapter()
        getRecyclerView().layoutManager = LinearLayoutManager(context)
        // A threshold of 0 means a page is requested only once the last item is on screen.
        getRecyclerView().addOnScrollListener(ScrollPaginationListener(0))
        getRecyclerView().clipToPadding = false
        getRecyclerView().applyDefaultPadding()
        getSwipeRefresh().setOnRefreshListener { viewModel.onPullToRefresh() }
    }

    private inner class ScrollPaginationListener(
        private val threshold: Int
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int, dy: Int
        ) {
            val layoutManager =
                recyclerView.layoutManager

            // An empty adapter has nothing to page through, so no load is requested from here.
            if (layoutManager != null && layoutManager.itemCount == 0) {
                return
            }

            // Only linear layouts are checked; any other layout manager never triggers paging.
            when (val linearLayoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition: Int =
                        linearLayoutManager.findFirstVisibleItemPosition()

                    // With 20 items, first visible at 15 and 5 children, 15 + 5 >= 20 - 0 requests
                    // the next page. This runs on every scroll callback near the end, so
                    // loadNextPage can be called several times in a row.
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - threshold) {
                        viewModel.loadNextPage()
                    }
                }
            }
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        getSwipeRefresh().applyColoringToSwipeRefresh(coloring = coloring)
        getAdapter().coloring = coloring
    }
}
