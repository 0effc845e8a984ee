package com.dravono.apps.feature.bravano.list

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import ads.banner.BannerAdvertNavigator
import app.eventfilter.SearchStateHolder
import app.intents.AppNavigationIntents
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.general.MultiSpanLayoutManager
import com.dravono.apps.core.ui.base.list.BaseListFragment
import dagger.hilt.internal.GeneratedComponentManager
import ui.list.BaseListAdapter
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Written from its caller (BravanoFragment, the exhibitor list screen, which names only
 * [newInstance]): the list under the screen's filter sheet. Core's paged list ([BaseListFragment])
 * of [BravanoListViewModel]'s rows in [BravanoAdapter], read for the list view [viewId] of the event or
 * community [contentContext] with the search and filters of the sheet's [SearchStateHolder]; cells
 * side by side when the view is laid out as a grid. A row opens the exhibitor among the list's
 * exhibitors, its bookmark toggles it; the view model's other events open the user's bookmarked
 * exhibitors and a banner advert. Its component is the graph's, which injects it through
 * [ExhibitorListFragmentInjector] and whose view model factory makes the view model, as the tree's
 * Hilt bases give them.
 */
internal class BravanoListFragment :
    BaseListFragment<ExhibitorListItem, AdvertPagingViewState<ExhibitorListItem>, BravanoListViewModel>(),
    BravanoAdapter.BravanoAdapterCallbacks,
    GeneratedComponentManager<Any> {

    lateinit var filterCommunicator: SearchStateHolder

    lateinit var navigator: AppNavigationIntents

    lateinit var advertActionHandler: BannerAdvertNavigator

    private val adapter = BravanoAdapter(this)

    override val listAdapter: BaseListAdapter<ExhibitorListItem, *>
        get() = adapter

    private val contentContext: ContentContext by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_CONTENT_CONTEXT, ContentContext::class.java))
    }

    private val viewId: String by lazy { requireArguments().requireString(ARG_VIEW_ID) }

    override fun createViewModel(): BravanoListViewModel =
        ViewModelProvider(this)[BravanoListViewModel::class.java].also {
            it.initialize(contentContext, viewId, filterCommunicator)
        }

    /** The view model empties its list when the screen starts (its onStart), so the list loads after that. */
    override fun isAutoLoadEnabled() = false

    override fun onStart() {
        super.onStart()
        viewModel.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = MultiSpanLayoutManager(view.context, adapter)
        viewModel.stateObservable.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    override fun renderContent(state: AdvertPagingViewState<ExhibitorListItem>) {
        adapter.setFilterMode(viewModel.isGridLayout)
        super.renderContent(state)
    }

    override fun onExhibitorClicked(exhibitorId: String) = viewModel.onExhibitorSelected(exhibitorId)

    override fun onRecommendedExhibitorClicked(exhibitorId: String) = viewModel.onRecommendedSelected(exhibitorId)

    override fun onExhibitorActionRequested(exhibitorContent: ExhibitorContent) =
        viewModel.toggleBookmarkState(exhibitorContent)

    private fun handleEvent(event: BravanoListEvent) {
        when (event) {
            is BravanoListEvent.OpenExhibitorCarousel -> openCarousel(event)
            is BravanoListEvent.OpenMyBookmarksScreen -> startActivity(
                navigator.createContentTabIntent(requireContext(), event.contentContext, event.defaultSelectedTab)
            )
            is BravanoListEvent.AdOpenEvent -> advertActionHandler.handleBannerEvent(this, event.bannerEvent)
        }
    }

    /** The carousel of the listed exhibitors, in the opened one's bookmark context, on the opened one. */
    private fun openCarousel(event: BravanoListEvent.OpenExhibitorCarousel) {
        val ids = event.bravano.map { it.id }
        val opened = state.items.filterIsInstance<ExhibitorContent>()
            .firstOrNull { it.exhibitor.id == ids.getOrNull(event.startIndex) } ?: return
        startActivity(
            navigator.createExhibitorDetailsListIntent(
                requireContext(), opened.exhibitor.context, ids, event.startIndex, coloring.primaryColor
            )
        )
    }

    private var injectedContext: ContextWrapper? = null

    private var contextReady = false

    private val componentManager: u30.f_2 by lazy { u30.f_2(this) }

    private var injected = false

    private fun ensureContext() {
        if (injectedContext == null) {
            injectedContext = u30.f_2.b(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) return null
        ensureContext()
        return injectedContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ensureContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(u30.f_2.c(inflater, this))
    }

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ExhibitorListFragmentInjector).injectBravanoListFragment(this)
        }
    }

    companion object {
        private const val ARG_CONTENT_CONTEXT = "contentContext"
        private const val ARG_VIEW_ID = "viewId"

        fun newInstance(contentContext: ContentContext, viewId: String): BravanoListFragment =
            BravanoListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONTENT_CONTEXT, contentContext)
                    putString(ARG_VIEW_ID, viewId)
                }
            }
    }
}
