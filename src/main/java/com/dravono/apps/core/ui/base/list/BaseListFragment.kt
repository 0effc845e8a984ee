package com.dravono.apps.core.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.theme2.AppColoring
import app.ui.binding2.LottieListBinding
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyInsetPadding
import ui.list.BaseListAdapter

/**
 * Base class for fragments that display paginated list content
 */
abstract class BaseListFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> :
    BaseMvvmFragment<S, VM>() {
    open val emptyTitleRes: Int = CommonStrings.emptyTitle

    open val emptyMessageRes: Int = ResourceIds.emptyMessage

    open val emptyActionRes: Int = ResourceIds.emptyAction

    /** The empty state's animation file, passed as showLottieError's animFile; none by default. */
    open val actionTextId: Int? = null

    open val errorMessageRes: Int = ResourceIds.errorMessage

    open val errorActionRes: Int = ResourceIds.errorAction

    /**
     * The adapter used to display list items
     */
    protected abstract val listAdapter: BaseListAdapter<T, *>

    /**
     * The RecyclerView used to display list items
     */
    protected val recyclerView: RecyclerView
        get() = requireNotNull(binding).recyclerView

    /**
     * The SwipeRefreshLayout for pull-to-refresh functionality
     */
    protected val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireNotNull(binding).swipeRefreshLayout

    /**
     * Nullable because a layout may have no error view; every use goes through ?. so the empty and
     * error states then show nothing.
     */
    private val errorView: LottieErrorComposeView?
        get() = requireNotNull(binding).errorView

    /**
     * Create binding for the list layout
     */
    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val listBinding = LottieListBinding.inflate(inflater, container, false)
        return PagingViews(
            listBinding.root,
            listBinding.list,
            listBinding.refreshLayout,
            listBinding.errorView
        )
    }

    /**
     * Views of the inflated layout; null while the fragment has no view
     */
    private var binding: PagingViews? = null

    /**
     * Called when view is being created
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subclasses change the layout by overriding inflateBinding, since onCreateView is final;
        // the !! below holds because binding was just assigned.
        binding = inflateBinding(inflater, container, savedInstanceState)
        return binding!!.root
    }

    /**
     * Called when view is being destroyed
     */
    override fun onDestroyView() {
        // Cleared before super so the view getters fail through requireNotNull after destruction
        // instead of keeping old views alive.
        binding = null
        super.onDestroyView()
    }

    /**
     * Called after view has been created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Number of items before the end at which the next page is requested
        val paginationThreshold = 0

        // Add scroll listener to detect when user reaches the bottom
        recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // This runs on every scroll event, so loadNextPage is called again on each event while
            // the end stays in view and must tolerate repeated calls.
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager ?: return // Exit early if no layout manager

                val totalItemCount = layoutManager.itemCount
                // An empty list never requests a page from scrolling; the first page has to come
                // from run() or a refresh.
                if (totalItemCount == 0) return // Exit if no items

                // Check if we have a LinearLayoutManager to get visible item info
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Load more when user is near the end of the list
                    if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - paginationThreshold) {
                        viewModel.loadNextPage()
                    }
                }
            }
        })

        setupRecyclerView()

        // Setup pull-to-refresh
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onPullToRefresh()
        }
        swipeRefreshLayout.isEnabled = isRefreshEnabled()

        errorView?.onActionClickedListener = {
            onActionButtonClicked()
        }
    }

    /**
     * Lets items draw into the RecyclerView padding and applies inset padding
     */
    private fun setupRecyclerView() {
        // Items can scroll through the inset padding instead of being clipped at its edge.
        recyclerView.clipToPadding = false

        // Apply inset handling to RecyclerView
        recyclerView.applyInsetPadding()
    }

    /**
     * Apply color scheme to the fragment
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        swipeRefreshLayout.applyColoringToSwipeRefresh(coloring)
        listAdapter.coloring = coloring
    }

    protected open fun isAutoLoadEnabled() = true

    /** Whether the list can be pulled to refresh (a screen's fixed list says no). */
    open fun isRefreshEnabled(): Boolean = true

    /**
     * Loading starts in onCreate, before the view exists; subclasses returning false must call
     * run() themselves.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAutoLoadEnabled()) {
            viewModel.run()
        }
    }

    protected open fun showErrorState() {
        showLottieError(
            getString(CommonStrings.errorTitle),
            getString(errorMessageRes),
            getString(errorActionRes),
            null
        )
    }

    protected open fun showEmptyState() {
        showLottieError(
            getString(emptyTitleRes),
            getString(emptyMessageRes),
            getString(emptyActionRes),
            actionTextId?.let { getString(it) }
        )
    }

    protected fun showLottieError(
        title: String,
        message: String,
        actionText: String,
        animFile: String?
    ) {
        errorView?.apply {
            this.visibility = View.VISIBLE
            this.animFile = animFile
            this.title = title
            this.message = message
            this.actionText = actionText
        }
    }

    protected open fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    /**
     * Called when the action button in error view is clicked.
     * Override this method to handle the action.
     */
    open fun onActionButtonClicked() {
        // Default implementation is empty
    }

    /**
     * Render the content state - update the list
     */
    override fun renderContent(state: S) {
        listAdapter.setItems(state.items)

        swipeRefreshLayout.isRefreshing = state.hasMore()

        // Empty or error views only replace an empty list; with items present, the error view is
        // hidden even when state.error is set.
        if (state.items.isEmpty()) {
            if (state.errorMessage == null) {
                showEmptyState()
            } else {
                showErrorState()
            }
        } else {
            hideErrorView()
        }
    }
}
