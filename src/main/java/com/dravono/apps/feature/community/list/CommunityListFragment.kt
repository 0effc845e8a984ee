/*
 * Hosts the community list screen. It inflates its own binding, hands the recycler view and
 * swipe-refresh layout to the base paging fragment through PagingViews, and builds a Compose top
 * bar. The fragment is also the adapter's callbacks, so a community click navigates to its details
 * and the learn-more row opens a web page. Auto-load is off, so loading starts in onViewCreated,
 * and the coloring is reset on each resume.
 */
package com.dravono.apps.feature.community.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.community.databinding.FragmentCommunityListBinding
import app.community.Community as Community2
import app.community.CommunityListEntry
import app.ui.model.AppTopBar

class CommunityListFragment :
    BaseCommunityListFragment<CommunityListEntry, SimplePagingViewState<CommunityListEntry>, CommunityListViewModel>(), CommunityListAdapter.Callbacks {

    // The recycler view's adapter is detached when the binding is released.
    private var binding: FragmentCommunityListBinding by viewBinding { fragmentBinding: FragmentCommunityListBinding ->
        fragmentBinding.recyclerView.adapter = null
    }

    /**
     * The adapter is created once with the fragment, while the binding is replaced each time a
     * view is inflated.
     */
    private val adapter = CommunityListAdapter(this)

    override fun onLearnMore() {
        val url = getString(ResourceIds.learnMoreUrl)
        // The web view takes its title from the loaded page rather than from a fixed string.
        startActivity(
            WebViewActivity.createIntent(
                requireContext(), url, WebViewParams(
                    titleSource = WebViewTitleSource.FromPage
                )
            )
        )
    }

    override val emptyActionRes: Int get() = ResourceIds.emptyActionTextRes

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        // The binding must be assigned here, before the PagingViews below read from it; the fourth
        // PagingViews argument is null.
        binding = FragmentCommunityListBinding.inflate(inflater, container, false)
        return PagingViews(
            binding.root,
            binding.recyclerView,
            binding.swipeRefresh,
            null
        )
    }

    override fun isAutoLoadEnabled(): Boolean = false
    override fun createViewModel(): CommunityListViewModel = ViewModelProvider(this).get(CommunityListViewModel::class.java)
    override val listAdapter get() = adapter

    override fun onCommunityClick(item: Community2) {
        findNavController().navigate(CommunityListDirections.actionToCommunityDetail(item.id))
    }

    override fun onResume() {
        super.onResume()

        // On each resume the view model resets the shared coloring to its default.
        viewModel.refreshColoring()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Auto-load is off (isAutoLoadEnabled), so the list loads here, each time its view is made.
        viewModel.run()

        binding.composeView.apply {
            // The composition is disposed with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    AppTopBar(
                        title = stringResource(ResourceIds.communitiesTitle),
                        navigationIcon = null,
                    )
                }
            }
        }
    }
}
