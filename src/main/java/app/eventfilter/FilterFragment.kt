/*
 * Fragment that shows a list of filters with selectable options and a toolbar search action,
 * passing every choice and query to FilterViewModel. Text typed into the SearchView is debounced
 * by 500 ms and sent as a non-submitted search; when the field loses focus, the last stored query
 * is sent as submitted. Menu callbacks store the options menu and search item, which the
 * visibility toggling and isReady then read. onStateChanged renders the empty view, the
 * results-count button and the search-query banner from each new FilterViewState.
 */
package app.eventfilter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.transition.TransitionManager
import app.search.views.SearchViewQueryTextEvent
import app.search.views.queryTextChangeEvents
import com.dravono.apps.core.ui.base.ReadinessAware
import com.dravono.apps.core.ui.base.filter.compose.FiltersListComponent
import com.dravono.apps.core.ui.base.filter.databinding.FragmentFilterBinding
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.barAndCutoutInsets
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.toLocalizedString
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.crossfadeText as setTextAnimated
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class FilterFragment : BaseFragment<FilterViewState, FilterViewModel>(), ReadinessAware {

    companion object {

        /**
         * Takes no arguments; the fragment gets all its data from its view model.
         */
        fun createFragment(): FilterFragment {
            return FilterFragment()
        }

        /**
         * Used both to find the search item and to leave it out when other items are hidden or
         * shown.
         */
        private val searchMenuItemId = FilterIds.action_search
    }

    /**
     * The block given to viewBinding sets the stored menu references to null when it runs.
     */
    private var binding: FragmentFilterBinding by viewBinding {
        searchMenuItem = null
        optionsMenu = null
    }

    /**
     * Last text received from the search view; submitSearchQuery sends it, or an empty string
     * while it is still null.
     */
    private var searchQuery: String? = null
    private var optionsMenu: Menu? = null
    private var searchMenuItem: MenuItem? = null

    /**
     * Returns whether the search action view may collapse; when no callback is set, collapse goes
     * ahead.
     */
    var collapseCallback: (() -> Boolean)? = null
    var expandCallback: (() -> Unit)? = null
    /**
     * Run by the show button; assigned through setClearCallback.
     */
    private var clearCallback: (() -> Unit)? = null

    private val menuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(FilterMenus.menu_filter, menu)
            optionsMenu = menu
            searchMenuItem = menu.findItem(searchMenuItemId)
            // Restores a query held in the view state. For example, with a state query of "rock"
            // and searchQuery still null, the search item's action is performed, the keyboard is
            // hidden and "rock" is placed in the field without submitting.
            viewState.query?.let { query ->
                if (query.isNotBlank() && query != searchQuery) {
                    menu.performIdentifierAction(searchMenuItemId, 0)
                    view?.hideKeyboard()
                    searchMenuItem?.actionView?.let { view ->
                        (view as? SearchView)?.setQuery(query, false)
                    }
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

            // Only the search item is handled here; returning false leaves every other id to other
            // handlers.
            val handled = when (menuItem.itemId) {
                searchMenuItemId -> {
                    // Search listeners and the query subscription are attached when the item is
                    // selected, not when the menu is created.
                    configureSearchView(menuItem)
                    true
                }

                else -> {
                    false
                }
            }

            return handled
        }
    }

    /**
     * Does nothing until a menu has been stored; invalidating only when showing makes the menu
     * rebuild, which runs onCreateMenu again and replaces the stored references.
     */
    private fun applyMenuItemsVisibility(isVisible: Boolean) {
        val backupOptionsMenu = optionsMenu
        if (backupOptionsMenu != null) {
            (0 until backupOptionsMenu.size()).map { backupOptionsMenu.getItem(it) }
                .filterNot { it.itemId == searchMenuItemId }
                .forEach { it.isVisible = isVisible }

            if (isVisible) {
                activity?.invalidateOptionsMenu()
            }
        }
    }

    private fun configureSearchView(searchItem: MenuItem) {

        (searchItem.actionView as? SearchView)?.apply {

            // Debounce delivers only the last event after 500 ms of quiet, on the main thread;
            // typing "a", "ab", "abc" quickly yields one "abc" event.
            applyDisposableAction(
                queryTextChangeEvents()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = ::onSearchUpdated,
                    ),
            )

            // Leaving the field sends the stored query as a submitted search.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    submitSearchQuery()
                }
            }
        }

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                expandCallback?.invoke()
                // Hides every item except search while it is expanded.
                applyMenuItemsVisibility(false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // A false result keeps the action view expanded and the other items hidden.
                val shouldCollapse = collapseCallback?.invoke() ?: true

                if (shouldCollapse) {
                    applyMenuItemsVisibility(true)
                }

                return shouldCollapse
            }
        })
    }

    /**
     * Sends the stored query, not the view's current text.
     */
    private fun submitSearchQuery() {
        val query = searchQuery.orEmpty()
        viewModel.search(query, isSubmitted = true)
    }

    private fun onSearchUpdated(event: SearchViewQueryTextEvent) {

        // A submitted event hides the keyboard and moves focus to the fragment's view.
        if (event.isSubmitted) {
            view?.hideKeyboard()
            view?.requestFocus()
        }

        val filter = event.queryText.toString()
        searchQuery = filter
        // Every debounced event, submitted or not, reaches the view model with isSubmitted =
        // false; only the focus-loss path submits.
        viewModel.search(
            query = filter,
            isSubmitted = false,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can read it.
        val layoutInflater = FragmentFilterBinding.inflate(inflater, container, false)
        binding = layoutInflater
        return layoutInflater.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.showButton.setOnClickListener { clearCallback?.invoke() }
        // Animates hiding the search banner and rebuilds the menu; unlike hideSearch, it leaves
        // selections untouched.
        binding.closeSearchButton.setOnClickListener {
            (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            binding.searchLayout.visibility = View.GONE
            activity?.invalidateOptionsMenu()
        }

        // Tied to the view lifecycle, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Applies system-bar and cutout insets as margins on all four sides and consumes them, so
        // child views receive no insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.filterConstraintLayout) { filterConstraintLayout, windowInsets ->

            val insets = windowInsets.barAndCutoutInsets()

            filterConstraintLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                topMargin = insets.top
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            WindowInsetsCompat.CONSUMED
        }

        binding.filtersComposeView.apply {
            // The composition is disposed with the view lifecycle rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                val viewNestedScroll = rememberNestedScrollInteropConnection()
                ContentInDravonoTheme(coloring = currentColoring) {
                    // Nothing is drawn until the state stream emits a non-null state.
                    val state = viewModel.stateStream.observeAsState(null).value
                        ?: return@ContentInDravonoTheme
                    // Nested-scroll interop lets the Compose list share scrolling with any
                    // enclosing View-based scrolling parent.
                    val modifier = Modifier
                        .nestedScroll(viewNestedScroll)

                    FiltersListComponent(
                        modifier = modifier,
                        filters = state.filters,
                        onItemCheckedChange = { filterId, optionId, isSelected ->
                            viewModel.toggleOption(filterId, optionId, isSelected)
                        },
                    )
                }
            }
        }
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        binding.showButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun onStateChanged(state: FilterViewState) {
        state.apply {
            // The empty view and the content are mutually exclusive, depending on whether any
            // filters exist.
            binding.emptyView.visibility = if (filters.isEmpty()) View.VISIBLE else View.GONE
            binding.content.visibility = if (filters.isNotEmpty()) View.VISIBLE else View.GONE
            // Counts above 500 are shown as "500+"
            val displayedResultsCount = if (resultsCount > 500) {
                "${500.toLocalizedString(context)}+"
            } else {
                resultsCount.toLocalizedString(context)
            }
            val clearButtonText = getString(ResourceIds.show_results_count, displayedResultsCount)

            // Crossfades only when the text actually differs, so repeated states don't replay the
            // animation.
            if (binding.showButton.text != clearButtonText) {
                binding.showButton.setTextAnimated(clearButtonText)
            }

            binding.searchQueryText.text = getString(ResourceIds.search_query_label, query)

            // Hidden for null, empty or whitespace-only queries.
            binding.searchLayout.visibility = if (query.isNullOrBlank() || query.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Hides the banner with a transition, clears the view model's selections and rebuilds the
     * menu.
     */
    fun hideSearch() {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        binding.searchLayout.visibility = View.GONE
        viewModel.clearSelections()
        activity?.invalidateOptionsMenu()
    }

    override fun createViewModel(): FilterViewModel {
        // The view model is scoped to this fragment.
        return ViewModelProvider(this).get()
    }

    fun setClearCallback(clearCallback: (() -> Unit)?) {
        this.clearCallback = clearCallback
    }

    /**
     * Ready while no search item has been stored; not ready while its action view is expanded.
     */
    override val isReady: Boolean get() {
        val item = searchMenuItem ?: return true

        return !item.isActionViewExpanded
    }

    /**
     * Hides the keyboard and moves focus to the fragment's root view.
     */
    fun focusSearchField() {
        view?.hideKeyboard()
        view?.requestFocus()
    }
}
