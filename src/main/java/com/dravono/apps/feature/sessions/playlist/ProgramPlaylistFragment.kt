/*
 * Shows one program's details in the content area and the playlist of programs in a bottom sheet
 * below it, all driven by the view model's state. renderState updates the loader, title, retry
 * button and list. When the program changes it swaps the child details fragment, and an empty
 * state replaces the screen with the program list activity. Expanding the sheet enables a
 * back-press callback that collapses it, and collapsing disables it. The sheet's maximum height is
 * fixed after the first layout. Banner-ad events from the view model go to the injected navigator.
 */
package com.dravono.apps.feature.sessions.playlist

import ads.banner.BannerAdvertNavigator
import ads.banner.BannerAdvertSection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.BackPressCallback
import com.dravono.apps.core.ui.utils.BottomSheetStateListener
import com.dravono.apps.core.ui.utils.applyBottomInsetPadding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.feature.sessions.details.ProgramFragment
import com.dravono.apps.feature.sessions.details.EventAction as SessionAdListener
import com.dravono.apps.feature.sessions.details.SimpleProgramInfo
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentProgramPlaylistBinding
import dagger.hilt.android.AndroidEntryPoint
import eventdate.DatePattern
import javax.inject.Inject
import app.listing.Program
import app.listing.ProgramListAdapter

@AndroidEntryPoint
class ProgramPlaylistFragment :
    HiltBaseProgramPlaylistFragment<ProgramPlaylistViewState, ProgramPlaylistViewModel>(),
    ProgramListAdapter.ProgramListCallbacks,
    SessionAdListener {

    private val args by lazy { ProgramPlaylistFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The cleanup block removes the adapter from the RecyclerView and clears the sheet behavior,
     * both of which belong to the old view.
     */
    private var binding: FragmentProgramPlaylistBinding by viewBinding {
        it.playlist.recyclerView.adapter = null
        bottomSheetBehavior = null
    }

    override fun createViewModel(): ProgramPlaylistViewModel {
        // Ignores the SavedStateHandle and builds the view model from the navigation arguments
        // through the injected factory. The unchecked cast holds because only
        // ProgramPlaylistViewModel is requested.
        val factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.create(args.viewId, args.contentContext) as T
        }
        return ViewModelProvider(this, factory)[ProgramPlaylistViewModel::class.java]
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is set again on each new
     * RecyclerView, and coloring changes reach it through applyColoring.
     */
    private val programAdapter = ProgramListAdapter(
        callbacks = this,
        dateFormat = DatePattern.DATE_FULL_YEAR
    )

    /**
     * Lets a re-render with an equal program skip rebuilding the details fragment and re-reporting
     * the ad impression.
     */
    private var lastSession: Program? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Throws if used before onViewCreated sets the behavior or after the binding cleanup has
     * cleared it.
     */
    private val sheetBehavior: BottomSheetBehavior<*>
        get() = requireNotNull(bottomSheetBehavior)

    @Inject
    lateinit var viewModelFactory: ProgramPlaylistViewModel.ViewModelFactory

    @Inject
    lateinit var advertActionHandler: BannerAdvertNavigator

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        programAdapter.coloring = coloring
    }

    // region UI creation
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgramPlaylistBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the callback registration below and before any toggle or click can
        // reach sheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.playlist.root)
        (activity as? TitleSetter)?.setTitle("")
        setupRecyclerView()
        binding.playlist.expand.setOnClickListener { toggleSheet() }
        binding.retryButton.setOnClickListener { viewModel.goToSession(null) }
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Posted so the view has been measured, because before layout its width and height are
        // still 0.
        view.post {
            updateMaxHeight(view)
        }
        viewModel.events.observe(viewLifecycleOwner, ::eventHandler)
        binding.content.applyBottomInsetPadding()
    }

    override fun renderState(state: ProgramPlaylistViewState) {
        binding.loader.isVisible = state.isLoading
        binding.playlist.title.text = state.session?.title ?: "..."
        updateSession(state.session, state.ad)
        programAdapter.setItems(state.playlist)
        // Shown only when there is no program to show and an error message exists.
        binding.retryButton.isVisible = state.session == null && state.errorMessage != null
        if (state.isLoading) binding.shimmer.shimmer.startShimmer()
        // An empty playlist replaces this screen: the host activity finishes and the list activity
        // opens with the same view id, context, label and color.
        if (state.isEmpty) {
            activity?.finish()
            context?.let {
                startActivity(ProgramListActivity.createIntent(it, args.viewId, args.contentContext, args.label, args.color))
            }
        }
    }

    /**
     * remove() detaches the callback from the dispatcher, so a collapsed sheet leaves back
     * handling to the rest of the app.
     */
    private fun disableBackCallback() {
        onBackCallback.isEnabled = false
        onBackCallback.remove()
    }

    private fun enableBackCallback() {
        // Re-added on each expansion because disableBackCallback removed it. Tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)
        onBackCallback.isEnabled = true
    }

    private fun setupRecyclerView() {
        binding.playlist.recyclerView.adapter = programAdapter
        binding.playlist.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.playlist.recyclerView.clipToPadding = false
        binding.playlist.recyclerView.applyBottomInsetPadding()
    }

    private fun toggleSheet() {
        sheetBehavior.apply {
            // Every state other than expanded, such as collapsed or settling, leads to expanding.
            state = if (state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun updateSession(session: Program?, advertSection: BannerAdvertSection?) {
        // isInvisible keeps the content's layout space while there is no program.
        binding.content.isInvisible = session == null
        // Relies on Program equality, so a state with the same program changes neither the
        // fragment nor the title.
        if (session == null || session == lastSession) {
            return
        }
        lastSession = session

        val simpleProgramInfo = SimpleProgramInfo(
            id = session.id,
            context = session.sessionContext,
            title = session.title,
            startsAt = session.beginsAt,
            endsAt = session.endsAt,
            format = session.format
        )

        (activity as? TitleSetter)?.setTitle(session.title)
        // The ad impression is reported once per newly shown program that has an ad.
        advertSection?.let { viewModel.onBannerAdShown(adId = it.adId) }
        val programFragment = createDetailsFragment(simpleProgramInfo, advertSection)
        // replace swaps out whatever details fragment R.id.content held before.
        childFragmentManager.beginTransaction()
            .replace(R.id.content, programFragment)
            .commit()
    }

    private fun createDetailsFragment(
        simpleProgramInfo: SimpleProgramInfo,
        ad: BannerAdvertSection?,
    ): ProgramFragment {
        val fragment = ProgramFragment.create(simpleProgramInfo)
        fragment.setAdvert(ad)
        return fragment
    }

    /**
     * The when over the sealed class is exhaustive, so adding an event subclass requires a branch
     * here.
     */
    private fun eventHandler(event: ProgramPlaylistEvent) = when (event) {
        is ProgramPlaylistEvent.AdOpenEvent -> {
            advertActionHandler.handleBannerEvent(
                fragment = this,
                bannerEvent = event.bannerEvent,
            )
        }
    }
    // endregion

    // region callbacks
    override fun onProgramClick(program: Program) {
        // A click here toggles the bookmark and does not open the program.
        viewModel.toggleBookmark(program)
    }

    override fun onProgramClickInList(program: Program, allProgram: List<Program>, index: Int) {
        // Collapses the sheet so the details area comes into view, then asks the view model to
        // load the tapped program.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel.goToSession(program.id)
    }

    /**
     * Starts disabled. Pressing back collapses the sheet, and the sheet listener then disables and
     * removes this callback.
     */
    private val onBackCallback = BackPressCallback(enabled = false) {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDismiss() {
        viewModel.refreshPlaylist()
    }

    override fun onAdClicked(adId: String) {
        viewModel.onBannerAdClicked(adId)
    }

    private fun onSheetStateChanged(newState: Int) {
        when (newState) {
            // Other states, such as dragging or settling, leave the callback as it is.
            BottomSheetBehavior.STATE_EXPANDED -> {
                enableBackCallback()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                disableBackCallback()
            }
            else -> {
            }
        }
    }

    private val bottomSheetCallback = BottomSheetStateListener { _, newState ->
        onSheetStateChanged(newState)
        // Any state that is not collapsed, including dragging, flips the arrow by 180 degrees
        // about its horizontal axis.
        binding.playlist.arrow.rotationX = rotationFor(collapsed = newState == BottomSheetBehavior.STATE_COLLAPSED)
    }

    @Suppress("MagicNumber")
    private fun updateMaxHeight(view: View) {
        // Leaves a 16:9 area of the screen width above the playlist
        val topInset = view.width * 9 / 16
        val scrollContent = binding.playlist.root
        scrollContent.maxHeight =
            view.height - topInset - view.context.dpToPx(SPACING_DP)
    }

    private fun rotationFor(collapsed: Boolean) =
        if (collapsed) 0f else 180f

    private companion object {
        const val SPACING_DP = 8f
    }
    // endregion
}
