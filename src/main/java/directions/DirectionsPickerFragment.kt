/*
 * A fragment screen for choosing a start point and a destination, with an avoid-stairs option and
 * a list of search results to pick from. Text edits, focus changes, swap clicks, checkbox changes
 * and result clicks all go to the view model. render writes the state back into the views with the
 * text watchers switched off, so those updates are not sent back as typing. The view model comes
 * from a saved-state factory that reads the destination place id and venue id from the arguments.
 * A ShowRoute event closes the screen and passes the route to the host activity.
 */
package directions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.theme2.AppColoring
import app.chat.BaseMviFragment
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.setCheckedIfChanged
import com.dravono.apps.core.ui.utils.EmptyTextWatcher
import com.dravono.apps.core.ui.utils.applyInsetMarginDefaults
import com.dravono.apps.core.ui.utils.requestFocusAndShowKeyboard
import com.dravono.apps.core.ui.utils.setTextIfChanged
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.withoutTextWatcher
import com.dravono.apps.core.ui.utils.toColorStateList
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDirectionsPickerBinding
import java.util.Locale
import javax.inject.Inject
import resources.Drawables

/**
 * Argument keys written by newInstance and read by the lazy properties below; both must be
 * present.
 */
const val ARG_TO_PLACE_ID = "toPlaceId"
const val ARG_VENUE_ID = "venueId"

@AndroidEntryPoint
class DirectionsPickerFragment : BaseMviFragment<DirectionsPickerState, DirectionsViewModel>() {

    @Inject
    lateinit var meetingViewModelFactory: DirectionsViewModel.Factory

    private var routeListener: OnRouteSelectedListener? = null

    /**
     * Read on first access, in the view model factory; a missing bundle or a missing value throws
     * instead of returning null.
     */
    private val toPlaceId by lazy { requireNotNull(requireArguments().getString(ARG_TO_PLACE_ID)) }
    private val venueId by lazy { requireNotNull(requireArguments().getString(ARG_VENUE_ID)) }

    /**
     * The lambda clears the recycler view's adapter; the adapter field lives as long as the
     * fragment, across views.
     */
    private var binding: FragmentDirectionsPickerBinding by viewBinding { it.recyclerView.adapter = null }

    /**
     * Created once per fragment and attached to each new view in onViewCreated; the clear action
     * switches back to the current location.
     */
    private val adapter = SearchResultsAdapter(
        this,
        onLocationClick = { location: String -> viewModel.setLocationById(location) },
        onClearClick = { viewModel.useCurrentLocation() }
    )

    /**
     * Sends every edit of the start field to the view model; render detaches it while setting text
     * from state.
     */
    private val fromWatcher = object : EmptyTextWatcher() {

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.setFromText(s.toString())
        }
    }
    private val toWatcher = object : EmptyTextWatcher() {

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.setToText(s.toString())
        }
    }

    /**
     * Ignores the key and SavedStateHandle; each create call builds the view model from the two
     * argument ids and casts it unchecked to T.
     */
    inner class ViewModelFactory(owner: Fragment, defaultArgs: Bundle?) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T =
            meetingViewModelFactory.create(DirectionsInitData(toPlaceId, venueId)) as T
    }

    override fun render(state: DirectionsPickerState) {
        // Detaching the watcher stops the text set from state from being reported back to the view
        // model as a new edit.
        binding.fromEditText.withoutTextWatcher(fromWatcher) { it.setTextIfChanged(state.fromText) }
        binding.toEditText.withoutTextWatcher(toWatcher) { it.setTextIfChanged(state.toText) }
        binding.avoidStairsCheckBox.setCheckedIfChanged(state.avoidStairs)

        // EmptyState hides both the list and the no-result view; each of the other two states
        // shows one of them.
        binding.recyclerView.isVisible = state.bottomListState is SearchState.ResultsState
        binding.noResultView.root.isVisible = state.bottomListState is SearchState.NothingFoundState

        when (state.bottomListState) {
            SearchState.EmptyState -> {}
            SearchState.NothingFoundState -> {}
            is SearchState.ResultsState -> {
                // Only ResultsState carries data; the other branches rely on the visibility set
                // above.
                adapter.setResults(state.bottomListState.results)
                adapter.notifyDataChanged()
            }
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.swapButton.imageTintList = coloring.textColor.toColorStateList()
        binding.toolbarLayout.toolbar.setTitleTextColor(coloring.textColor)
        binding.avoidStairsCheckBox.setTextColor(coloring.textColor)
    }

    /**
     * ViewModelProvider keeps one DirectionsViewModel per fragment, so the factory runs only when
     * none is stored yet, not again after recreation.
     */
    override fun createViewModel(): DirectionsViewModel {
        val factory =
            ViewModelFactory(this@DirectionsPickerFragment, arguments)
        return ViewModelProvider(this, factory)[DirectionsViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // OnRouteSelectedListener.
        routeListener = (requireActivity() as OnRouteSelectedListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val inflated = FragmentDirectionsPickerBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Only gaining focus is reported; losing focus is ignored.
        binding.fromEditText.onFocusChangeListener = View.OnFocusChangeListener { v, b ->
            if (b) {
                viewModel.selectFromField()
            }
        }
        binding.toEditText.onFocusChangeListener = View.OnFocusChangeListener { v, b ->
            if (b) {
                viewModel.selectToField()
            }
        }
        binding.swapButton.setOnClickListener {
            viewModel.swapLocations()
        }
        binding.fromEditText.addTextChangedListener(fromWatcher)
        binding.toEditText.addTextChangedListener(toWatcher)
        // Upper-cases only the first character with Locale.ROOT, so a hint such as "to" becomes
        // "To".
        binding.toEditText.hint = getString(ResourceIds.toFieldHint).replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
        binding.avoidStairsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setChecked(isChecked)
        }
        binding.toolbarLayout.toolbar.apply {
            setTitle(ResourceIds.directionsTitle)
            setNavigationIcon(Drawables.navigationIcon)
            setNavigationOnClickListener {
                popBackStack()
            }
        }
        // Bound to the view lifecycle, so events are not delivered after the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DirectionsPickerEvent.ShowRoute -> {
                    // The screen is popped first, then the listener gets both endpoints and the
                    // route.
                    popBackStack()
                    requireNotNull(routeListener).onRouteSelected(
                        event.fromLocation,
                        event.toLocation,
                        event.route
                    )
                }
                is DirectionsPickerEvent.ShowSnackBar -> {
                    requireContext().showToast(event.messageRes)
                }
            }
        }
        // Focus and keyboard are requested only on first creation, not when the view is restored.
        if (savedInstanceState == null) {
            binding.fromEditText.requestFocusAndShowKeyboard()
        }
        binding.recyclerView.applyInsetMarginDefaults()
        binding.noResultView.noResultLayout.applyInsetMarginDefaults()
    }

    private fun popBackStack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object Factory {

        /**
         * Sets the arguments that the lazy id properties require; a fragment built any other way
         * throws when the view model is created.
         */
        fun newInstance(toPlaceId: String, venueId: String): DirectionsPickerFragment {
            val args = Bundle().apply {
                putString(
                    ARG_TO_PLACE_ID, toPlaceId
                )
                putString(
                    ARG_VENUE_ID, venueId
                )
            }
            val fragment = DirectionsPickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
