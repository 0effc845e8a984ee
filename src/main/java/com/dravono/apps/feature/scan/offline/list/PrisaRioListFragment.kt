/*
 * Shows the offline scans as a pull-to-refresh list that is driven by the states ScanListViewModel
 * emits. renderState pushes each state's items into a single PrisaRioAdapter. The adapter's two
 * click callbacks route taps: a person opens an entity screen built by the injected navigator, and
 * a scan opens OfflineScansActivity. A toolbar menu item starts a sync through the view model. The
 * binding is assigned in onCreateView, so the toolbar and any binding access are valid only from
 * then until the view is destroyed.
 */
package com.dravono.apps.feature.scan.offline.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.applyDividerDecoration
import com.dravono.apps.feature.scan.databinding.FragmentListOfflineScansBinding
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import javax.inject.Inject
import app.model.PersonMapper
import app.model.PersonProfile
import intents.IntentFactory
import scan.MenuIds
import scan.MenuResources
import scan.offline.list.ListItem
import scan.offline.list.PrisaRioAdapter
import scan.offline.list.PrisaRioWrapper
import scanlist.ScanListFragment
import scan.offline.list.ScanListViewModel
import app.theme2.AppColoring

class PrisaRioListFragment :
    ScanListFragment<SimplePagingViewState<ListItem>, ScanListViewModel>(),
    ToolbarProvider {

    @Inject lateinit var navigator: IntentFactory

    /**
     * The adapter is a fragment field, so the same instance is reattached whenever the view is
     * recreated; its callbacks split taps into person taps and scan taps.
     */
    private val adapter: PrisaRioAdapter = PrisaRioAdapter(this::onSinglePersonClicked, this::onPrisaRioClicked)

    /**
     * Only the sync item is consumed (true); any other item returns false so other menu providers
     * or the activity can still handle it.
     */
    private val menuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == MenuIds.SYNC) {
                viewModel.syncOfflineScans()
                true
            } else {
                false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.MENU, menu)
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the list state survives
     * configuration changes but is not shared with the activity.
     */
    override fun createViewModel(): ScanListViewModel {
        return ViewModelProvider(this)[ScanListViewModel::class.java]
    }

    /**
     * The cleanup block runs when the view is torn down, so the recycler view drops its reference
     * to the longer-lived adapter.
     */
    private var binding: FragmentListOfflineScansBinding by viewBinding {
        // Remove recycler view adapter
        it.recyclerView.adapter = null
    }

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getToolbar()
     * override below.
     */
    @get:JvmName("toolbarView") val toolbar: Toolbar
        get() = binding.includeToolbar.toolbarLayout.toolbarView

    override fun getToolbar(): Toolbar = toolbar

    /**
     * The base coloring is applied first, then the coloring is passed to the adapter's rows and
     * the refresh spinner.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
    }

    /**
     * A non-empty list replaces the adapter contents and hides the error view. An empty list shows
     * the error view and clears the adapter, so stale rows never stay under the error. For
     * example, going from 3 items to 0 shows the error view and empties the list.
     */
    override fun renderState(state: SimplePagingViewState<ListItem>) {
        if (state.items.isNotEmpty()) {
            adapter.setItems(state.items)
        }
        binding.swipeRefresh.isRefreshing = state.isRefreshing

        binding.errorView.isVisible = state.items.isEmpty()
        if (state.items.isEmpty()) {
            // reset the list when there are no more items
            adapter.setItems(emptyList())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListOfflineScansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the menu provider is removed when the view is destroyed
        // and is not added twice on recreation.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(ResourceIds.OFFLINE_SCANS_TITLE)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PrisaRioListFragment.context)
            adapter = this@PrisaRioListFragment.adapter
            applyDividerDecoration()
        }
        // Pulling only asks for a reload; the spinner stops when a later state arrives with
        // isRefreshing false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadScans() }
    }

    /**
     * Event scan people go through the shared PersonMapper, while contacts are rebuilt as a
     * Contact profile from their stored id, data and status.
     */
    private fun onSinglePersonClicked(person: PrisaRioPerson) {
        val personProfile = when (person) {
            is PrisaRioPerson.EventScanPerson -> PersonMapper.map(person.person)

            is PrisaRioPerson.ContactScanPerson ->
                PersonProfile.Contact(
                    id = person.contactId,
                    data = person.data,
                    status = person.status
                )
        }
        startActivity(navigator.createEntityIntent(requireContext(), personProfile))
    }

    /**
     * The destination gets every scan in adapter order plus the tapped index, and non-scan rows
     * are skipped. For example, with items [person, scanA, scanB], tapping scanB sends [A, B] and
     * position 1. An item that is not found gives -1, which is raised to 0.
     */
    private fun onPrisaRioClicked(scanWrapper: PrisaRioWrapper) {
        val scans = adapter.items.filterIsInstance<PrisaRioWrapper>()
        val scanPosition = scans.indexOf(scanWrapper).coerceAtLeast(0)
        startActivity(
            OfflineScansActivity.createIntentForScans(
                requireContext(),
                scans.map { it.scan().id },
                scanPosition
            )
        )
    }
}
