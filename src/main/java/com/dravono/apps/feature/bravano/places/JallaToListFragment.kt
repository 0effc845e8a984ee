/*
 * Shows an exhibitor's locations in a list and turns one-off events from the view model into
 * navigation, either to a map focused on the tapped location or to an external URL or web view.
 * onAttach injects the fragment, which fills navigator and locationViewModelFactory. The nested
 * ViewModelFactory uses that factory and the navigation argument when the view model is first
 * built. Taps go from the adapter callback to viewModel.onLocationSelected, and each new state
 * comes back through render into the adapter.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.applyInsetMargins
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.bravano.DisplayRuleManager
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import com.dravono.apps.feature.bravano.BravanoDimenIds
import com.dravono.apps.feature.bravano.databinding.FragmentExhibitorLocationsBinding
import app.config.CommonMapParameters
import app.config.FocusPlace
import app.config.MapParametersFactory
import app.chat.BaseMviFragment as BaseFragment
import jallato.JallaToAdapter
import jallato.JallaToCallback
import jallato.JallaToViewState

class JallaToListFragment :
    BaseFragment<JallaToViewState, JallaToViewModel>() {

    private val args by lazy { JallaToListFragmentArgs.fromBundle(requireArguments()) }

    lateinit var navigator: ExhibitorIntentFactory

    lateinit var locationViewModelFactory: JallaToViewModel.ViewModelFactory

    /**
     * The adapter is created with the fragment and outlives its views. The callback only reads
     * viewModel when a row is tapped.
     */
    private val adapter = JallaToAdapter(
        appColoringProvider = this,
        callback = object : JallaToCallback {
            override fun onLocationClicked(locationId: String) {
                viewModel.onLocationSelected(locationId)
            }
        },
    )

    /**
     * Setting the adapter to null when the binding is cleared makes the long-lived adapter drop
     * its link to the destroyed RecyclerView.
     */
    private var binding: FragmentExhibitorLocationsBinding by viewBinding(
        clearBinding = {
            it.recyclerView.adapter = null
        },
    )

    /**
     * The fragment serves as both the saved-state owner and the source of the injected factory,
     * and its arguments become the default args.
     */
    override fun createViewModel(): JallaToViewModel {
        val factory = ViewModelFactory(this, arguments, this)
        return ViewModelProvider(this, factory).get(JallaToViewModel::class.java)
    }

    override fun render(state: JallaToViewState) {
        // Each render replaces the whole list with the rows in the new state.
        adapter.submitList(state.locations)
    }

    /**
     * The lateinit fields navigator and locationViewModelFactory can be used only after this
     * injection call.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as app.generated.FragmentGraph).injectJallaToListFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = FragmentExhibitorLocationsBinding.inflate(inflater, container, false)
        // The binding is stored before the root is returned, so onViewCreated can reach the
        // RecyclerView.
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TitleSetter)?.setTitle2(getString(ResourceIds.locationsTitle))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.applyInsetMargins(
            top = resources.getDimensionPixelSize(BravanoDimenIds.locationListTopMargin),
            bottom = resources.getDimensionPixelSize(BravanoDimenIds.locationListBottomMargin),
        )

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed. A
        // recreated view then registers a single new observer instead of adding a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ListEvent.OpenMapWithFocusedLocation -> openMap(event)
                is ListEvent.OpenExternalUrlOfMapLocation -> handleNavigationEvent(event.openJallaTo)
            }
        }
    }

    /**
     * Each of the two rule types leads somewhere different: an external URL opens outside the app,
     * and a web view opens with the title carried by the event.
     */
    private fun handleNavigationEvent(event: DisplayRuleManager) {
        when (event) {
            is DisplayRuleManager.OpenExternalUrl -> openUrl(requireContext(), event.url)
            is DisplayRuleManager.OpenWebView -> startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    url = event.url,
                    uiParams = WebViewParams(titleSource = WebViewTitleSource.Custom(event.title)),
                ),
            )
        }
    }

    /**
     * The map opens focused on the tapped exhibitor location. The view id comes from the event's
     * non-null map data.
     */
    private fun openMap(event: ListEvent.OpenMapWithFocusedLocation) {
        startActivity(
            navigator.createMapIntent(
                requireContext(),
                mapParameters = MapParametersFactory.toMapParameters(
                    event.mapData,
                    CommonMapParameters(
                        initialFocusPlace = FocusPlace.JallaTo(
                            exhibitorId = event.exhibitorId,
                            locationId = event.locationId,
                        ),
                        eventId = event.eventId,
                        viewId = event.mapData.viewId,
                        title = getString(ResourceIds.mapRequestIdentifier),
                    ),
                ),
            ),
        )
    }

    /**
     * Links the AndroidX saved-state factory to the injected factory. The key and the
     * SavedStateHandle are ignored, and the view model is built from the navigation argument.
     */
    class ViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: JallaToListFragment,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T {
            // locationViewModelFactory must be assigned before the view model is first requested,
            // otherwise lateinit access throws. The cast is unchecked, so only
            // JallaToViewModel may be requested.
            return fragment.locationViewModelFactory.create(
                fragment.args.locationListInitData,
            ) as T
        }
    }
}
