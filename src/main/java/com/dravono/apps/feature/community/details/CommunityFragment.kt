/*
 * Hosts the community details screen: it gets its view model from an injected factory keyed by the
 * community id in the navigation arguments, shows view states in a swipe-refreshable list with
 * loading and error views, and passes each uiState value to an injected router. A Compose top bar
 * reads a shared MutableState whose subtitle follows the rendered state's name and whose up button
 * follows the selection manager's mode. The list adapter reports clicks through
 * MultiTypeAdapter.Callbacks, which either go to the view model, open navigation destinations, or
 * start a web view activity.
 */
package com.dravono.apps.feature.community.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import community.ui.MultiTypeAdapter
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.community.model.EventGroupType
import databinding.FragmentCommunityBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.community.EventItem
import app.community.selection.CommunityScreen
import app.community.selection.SelectionManager
import app.ui.model.AppTopBar
import app.ui.model.BackNavigationIcon
import toolbar.Subtitle

class CommunityFragment : HiltCommunityFragmentBase<CommunityViewState, CommunityViewModel>(),
    MultiTypeAdapter.Callbacks {

    @Inject
    lateinit var selectedCommunityOrEventManager: SelectionManager
    @Inject
    lateinit var communityViewModelFactory: CommunityViewModel.Factory
    @Inject
    lateinit var communityEventDetailsActionHandler: CommunityEventRouter

    private val adapter = MultiTypeAdapter(this)
    /**
     * The cleanup lambda detaches the adapter from the list, so the list no longer holds the
     * adapter, which lives as long as the fragment.
     */
    private var binding by viewBinding<FragmentCommunityBinding> { it.communityList.adapter = null }
    private val args: CommunityFragmentArgs by navArgs()

    /**
     * Shared by renderContent, the mode observer and the Compose top bar; since it is Compose
     * state, each new copy assigned here recomposes the bar.
     */
    private val fragmentState: MutableState<CommunityToolbarState> =
        mutableStateOf(CommunityToolbarState("", true))

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        adapter.coloring = coloring
    }

    override fun onViewIdClicked(viewId: String) {
        viewModel.selectView(viewId)
    }

    override fun onLearnMore() {
        val learnMoreUrl = getString(ResourceIds.learnMoreUrl)
        startActivity(
            WebViewActivity.IntentFactory.createIntent(
                context = requireContext(),
                url = learnMoreUrl,
                uiParams = WebViewParams(titleSource = WebViewTitleSource.FromPage),
                webViewContext = WebViewContext.Community(communityId = args.communityId),
            )
        )
    }

    /**
     * The factory ignores the key, model class and SavedStateHandle and always builds from the
     * community id; the unchecked cast holds because the only request below is for
     * CommunityViewModel.
     */
    override fun createViewModel(): CommunityViewModel {
        return ViewModelProvider(
            owner = this,
            factory = object : AbstractSavedStateViewModelFactory(this@CommunityFragment, arguments) {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return communityViewModelFactory.create(CommunityInitData(args.communityId)) as T
                }
            }
        ).get(CommunityViewModel::class.java)
    }

    override fun onEventClicked(event: EventItem) {
        navigateToEvent(eventId = event.id, title = event.title)
    }

    private fun navigateToEvent(eventId: String, title: String) {
        val command =
            CommunityDetailsRoutes.eventDestination(
                eventId = eventId,
                eventName = title,
            )
        findNavController().navigate(command)
    }

    /**
     * Collects in the view's lifecycle scope, so collection stops when the view is destroyed. The
     * up button shows only on the community list; both details screens hide it. The when is an
     * expression, so it must cover every CommunityScreen value, and a new value will not compile
     * until it is handled here.
     */
    private fun observeNavigationModeChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            selectedCommunityOrEventManager.mode.collectLatest { screen ->
                fragmentState.value = fragmentState.value.copy(
                    showUpButton = when (screen) {
                        CommunityScreen.CommunityList -> true
                        CommunityScreen.CommunityDetails, CommunityScreen.EventDetails -> false
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentCommunityBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an activity or destination opened from
        // this screen.
        viewModel.refreshScreenContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing else starts the load (only the swipe does), so the page loads each time its view is made.
        viewModel.run()
        binding.communityList.adapter = adapter
        binding.communityList.layoutManager = LinearLayoutManager(view.context)
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRetry() }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each value
        // is routed with the host activity.
        viewModel.uiState.observe(viewLifecycleOwner) { action ->
            communityEventDetailsActionHandler.route(requireActivity(), action)
        }

        // Both calls read the binding or view lifecycle, so they must stay after the binding is
        // set in onCreateView.
        setToolbarUi()
        observeNavigationModeChanges()
    }

    override fun renderContent(state: CommunityViewState) {
        binding.swipeRefresh.setRefreshing(state.isLoading)
        // The full-screen loader appears only on a load with nothing yet to show; for example,
        // isLoading true with three sections keeps the list visible and shows just the swipe
        // spinner.
        if (state.isLoading && state.sections.isEmpty()) {
            binding.stateView.showLoading()
        } else {
            binding.stateView.hideLoading()
        }
        adapter.setItems(state.sections)
        // Assigning a copy rather than mutating keeps the showUpButton value set by the mode
        // observer and triggers recomposition of the top bar.
        fragmentState.value = fragmentState.value.copy(subtitle = state.name)


        // The error view depends only on network availability, so it can show together with the
        // list or the loader.
        binding.errorView.visibility = if (state.isNetworkAvailable) View.GONE else View.VISIBLE
    }

    override fun onGroupSeeMoreClicked(type: EventGroupType) {
        val command = CommunityDetailsRoutes.groupTypeDestination(type)
        findNavController().navigate(command)
    }


    private fun setToolbarUi() {
        binding.composeView.apply {
            /** Dispose the Composition when viewLifecycleOwner is destroyed */
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // fragmentState.value is read inside the composition, so later changes from
            // renderContent and the mode observer recompose the bar.
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    AppTopBar(
                        title = stringResource(ResourceIds.communityTitle),
                        subtitle = fragmentState.value.subtitle?.let { Subtitle.Text(it) },

                        navigationIcon = {
                            if (fragmentState.value.showUpButton) {
                                // Up navigation is delegated to the host activity rather than the
                                // fragment's nav controller.
                                BackNavigationIcon(onBackArrowPressed = { requireAppCompatActivity().onSupportNavigateUp() })
                            }
                        }
                    )
                }
            }
        }
    }
}
