/*
 * Runs a screen whose content sits under a filter bottom sheet that can be hidden, collapsed to a
 * peak strip or expanded over the content. A child filter fragment and an optional content
 * fragment are added in one transaction. The communicator's filter, tag and search streams drive
 * the handlers that show or hide the sheet, fill the peak text and toggle the reset button. Sheet
 * slides feed updateSlideProgress, which blends colours, fades views and shrinks the peak and its
 * corners. Subclasses supply the views through createBinding and may replace the toolbar, content
 * fragment and empty text.
 */
package app.eventfilter

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Callback
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.barAndCutoutInsets
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.toColorStateList
import app.databinding.FilterBottomSheetBinding
import app.databinding.FilterBottomSheetIncludedBinding
import filters.EventFilter
import app.theme2.AppColoring
import a60.l
import a60.m
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
abstract class FilterBottomSheetFragment<S : ThemeProvider, VM : BaseViewModel<S>> :
    BaseMvvmFragment<S, VM>(), ToolbarProvider {

    /**
     * Must be assigned before onViewCreated, which reads its eventFilters, tags and searchState.
     */
    lateinit var filterCommunicator: SearchStateHolder

    private var cornerRadius: Int = 0
    /**
     * Together with selectedFilterLabel, decides through shouldShowReset whether the reset button
     * may show.
     */
    private var hasActiveFilters = false
    private var filtersDisposable: Disposable? = null
    private var selectedFilterLabel: String? = null
    /**
     * The peak's collapsed background, set by setPeakColor; updateSlideProgress blends from it
     * toward the sheet background.
     */
    private var peakColor = 0
    private val argbEvaluator = ArgbEvaluator()
    /**
     * Lazy, so the colour is looked up on first use, once the fragment has a context.
     */
    private val collapsedColor: Int by lazy { resolveCollapsedColor() }
    private val expandedColor: Int by lazy { resolveExpandedColor() }
    private val peekHeight: Int by lazy { resolvePeekHeight() }

    /**
     * Null between onDestroyView and the next onCreateView; views throws in that gap, so nothing
     * that reads views may run then.
     */
    private var binding: FilteringViews? = null
    private val views: FilteringViews get() = requireNotNull(binding)

    override fun getToolbar(): Toolbar? = setupToolBar()

    /**
     * The screen's own toolbar, which its activity takes on; null where the screen keeps its
     * activity's toolbar.
     */
    open fun setupToolBar(): Toolbar? = views.toolbar

    private val contentContainer: ViewGroup
        get() = views.contentView

    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var filterFragment: FilterFragment
    private var contentFragment: Fragment? = null
    /**
     * Kept across view recreation: onDestroyView records whether the sheet was hidden. Starts
     * true, so a fresh screen shows no sheet until a non-empty filter list arrives.
     */
    private var restoreHidden = true

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Offsets below zero lie between collapsed and hidden; they are clamped so colours and
            // alphas stay at their collapsed values.
            updateSlideProgress(slideOffset.coerceAtLeast(0f))
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Settled states snap to exact progress values, which intermediate onSlide calls
                // may not reach.
                BottomSheetBehavior.STATE_COLLAPSED -> updateSlideProgress(0f)
                BottomSheetBehavior.STATE_EXPANDED -> updateSlideProgress(1f)
                else -> Unit
            }
        }
    }

    /**
     * Final, so subclasses change the layout only through createBinding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val views = createBinding(inflater, container, savedInstanceState)
        binding = views
        return views.root
    }

    override fun onDestroyView() {
        // Recorded before the view goes so a recreated view without a saved bundle returns to the
        // same hidden or shown state.
        restoreHidden = behavior.state == BottomSheetBehavior.STATE_HIDDEN
        // Removed before the binding is cleared, since the callback writes to the views.
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The behavior is only set in onViewCreated, so a fragment whose view was never created
        // saves no state.
        if (::behavior.isInitialized) {
            // Dragging, settling and half-expanded states are stored as collapsed, so only three
            // values are ever restored.
            val state = when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.STATE_HIDDEN -> BottomSheetBehavior.STATE_HIDDEN
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
            outState.putInt(KEY_BOTTOM_SHEET_STATE, state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, 8 dp on a 3x density screen gives 24 px for the card's collapsed radius.
        cornerRadius = view.context.dpToPx(CORNER_RADIUS_DP.toFloat())
        val bottomSheetBinding = views.bottomSheetBinding
        // Set first: setupInsets, restoreState and the later listeners all read behavior.
        behavior = BottomSheetBehavior.from(bottomSheetBinding.sheet)
        setupInsets(bottomSheetBinding)
        restoreState(savedInstanceState, view)
        setupFragments()
        views.touchInterceptorView.setOnTouchListener(this::onPeakTouch)
        listOf(bottomSheetBinding.peak, bottomSheetBinding.peakTitle, bottomSheetBinding.peakFilters)
            .forEach { clickable ->
                clickable.setOnClickListener(this::onPeakClick)
            }
        bottomSheetBinding.openButton.setOnClickListener(this::onExpandClick)
        bottomSheetBinding.resetButton.setOnClickListener(this::onResetClick)
        bottomSheetBinding.peakTitle.text = getString(ResourceIds.filtersTitle)
        bottomSheetBinding.peakFilters.text = getString(ResourceIds.filtersEmpty)
        // Gives peakColor a value before any slide update blends from it.
        setPeakColor(view.context.getColorCompat(ColorPalette.expandedTextColor))
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // The handlers receive the communicator's eventFilters, tags and searchState values, and
        // addViewDisposable holds each result.
        addViewDisposable(
            filterCommunicator.eventFilters.l(onNext = this::onFiltersChanged)
        )
        addViewDisposable(
            filterCommunicator.tags.l(onNext = this::onSelectedFilters)
        )
        addViewDisposable(
            filterCommunicator.searchState.l(onNext = { state ->
                onSelectionChanged(bottomSheetBinding, state)
            })
        )
        // Makes room under the content for the peak unless the sheet starts hidden; the show and
        // hide animations change this padding later.
        contentContainer.setPadding(0, 0, 0, if (restoreHidden) 0 else peekHeight)
        // A screen whose own view model pages its content (the session list's days) loads its first
        // page with its first view, as the list screens do on creation (BaseListFragment).
        if (savedInstanceState == null && !firstPageRequested) {
            firstPageRequested = true
            (viewModel as? Callback)?.run()
        }
    }

    /**
     * A field of the fragment, not the view, so a recreated view does not request the first page
     * again.
     */
    private var firstPageRequested = false

    /**
     * Replaces the empty-tags text on the peak when a subclass sets it.
     */
    open val emptyTitleRes: Int? = null

    /** The screen's accent colour on the sheet's peak (the toolbar takes it from the activity). */
    protected fun setToolbarColor(color: Int) = setPeakColor(color)

    /**
     * Mixes 2% of the given colour into the sheet background: with a white background channel of
     * 255 and an event channel of 0, the result is about 250.
     */
    protected fun setPeakColor(eventColor: Int) {
        peakColor = ColorUtils.blendARGB(
            requireContext().getColorCompat(ColorPalette.sheetBackgroundColor),
            eventColor,
            0.02f
        )
        views.bottomSheetBinding.peak.setBackgroundColor(peakColor)
    }

    /** The list under the sheet; null where the screen's layout holds its content itself. */
    open fun createContentFragment(): Fragment? = null

    /**
     * The default inflates the shared layout; a subclass can return FilteringViews built from its
     * own layout with the same roles.
     */
    open fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilteringViews {
        val binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return FilteringViews(
            root = binding.root,
            toolbar = binding.toolbarView,
            bottomSheetBinding = binding.filtersBottomSheetIncluded,
            touchInterceptorView = binding.touchInterceptor,
            shadowView = binding.shadow,
            contentView = binding.content,
            aiAssistantButton = binding.aiAssistantButton
        )
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        views.bottomSheetBinding.resetButton.applyPressedTextColor(coloring.secondaryColor)
        views.bottomSheetBinding.openButton.backgroundTintList =
            coloring.secondaryColor.toColorStateList()
    }

    /**
     * The peak text is set here because hiding the search may not update the tags stream at once.
     */
    open fun resetFilters() {
        filterFragment.hideSearch()
        views.bottomSheetBinding.peakFilters.text = getString(ResourceIds.filtersEmpty)
    }

    /**
     * Collapses an expanded sheet and returns true; in any other state it changes nothing and
     * returns false.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            true
        } else {
            false
        }
    }

    private fun setupInsets(bottomSheetBinding: FilterBottomSheetIncludedBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheetBinding.sheet) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The peak height is the bottom system inset plus the dimension, e.g. 63 px of navigation
        // bar and 168 px give 231 px, so the strip clears the bar.
        val systemInsets = insets.barAndCutoutInsets()
        behavior.peekHeight = systemInsets.bottom + peekHeight
        val aiAssistantButton = views.aiAssistantButton
        aiAssistantButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = systemInsets.bottom
        }
        // Consumed, so the sheet's children get no insets of their own.
        return WindowInsetsCompat.CONSUMED
    }

    private fun restoreState(savedInstanceState: Bundle?, view: View) {
        // -1 marks a missing key and becomes null, leaving restoreHidden at its recorded or
        // default value.
        val restoredState = savedInstanceState?.getInt(KEY_BOTTOM_SHEET_STATE, -1)?.takeIf { it != -1 }
        if (restoredState != null) {
            restoreHidden = restoredState == BottomSheetBehavior.STATE_HIDDEN
        }
        when {
            // The behavior takes STATE_HIDDEN only while hideable, so that flag is set first.
            restoreHidden -> {
                behavior.isHideable = true
                setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            }
            restoredState == BottomSheetBehavior.STATE_EXPANDED -> {
                setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                // Waits for layout so the expanded look is applied with the toolbar's real height,
                // which is 0 before layout.
                OneShotPreDrawListener.add(view) { updateSlideProgress(1f) }
            }
        }
    }

    private fun setupFragments() {
        val transaction = childFragmentManager.beginTransaction()
        // The field outlives the view; after process recreation the existing child is found by its
        // tag instead of making a second one.
        if (!::filterFragment.isInitialized) {
            filterFragment = childFragmentManager.findFragmentByTag(FILTER_FRAGMENT_TAG) as? FilterFragment
                ?: FilterFragment.createFragment()
        }
        // Avoids adding the same child twice when the view is rebuilt while the fragment stays.
        if (!filterFragment.isAdded) {
            transaction.add(R.id.filtersContainer, filterFragment, FILTER_FRAGMENT_TAG)
        }
        // Callbacks are set again on each view creation because they refer to this fragment's
        // current behavior and views.
        filterFragment.setClearCallback { setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED) }
        // Returns true when the sheet was not expanded and the event is left to the caller
        filterFragment.collapseCallback = {
            val wasExpanded = behavior.state == BottomSheetBehavior.STATE_EXPANDED
            if (wasExpanded) {
                toggleSheet()
            }
            !wasExpanded
        }
        // Brings the reset button up to date after the filter fragment expands.
        filterFragment.expandCallback = { updateResetVisibility() }
        // May stay null when the screen has no content fragment, in which case nothing is added to
        // the content container.
        if (contentFragment == null) {
            contentFragment = childFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG)
                ?: createContentFragment()
        }
        contentFragment?.takeIf { !it.isAdded }?.let {
            transaction.add(R.id.contentContainer, it, CONTENT_FRAGMENT_TAG)
        }
        // Both children go in one commit, so the filter and content fragments are added together.
        transaction.commit()
    }

    // Waits briefly before showing or hiding the sheet so quick filter changes don't flicker
    private fun onFiltersChanged(filters: List<EventFilter>) {
        // Cancels the previous wait, so only the last list within 300 ms acts: lists at 0 and 200
        // ms lead to one show or hide at 500 ms.
        filtersDisposable?.dispose()
        filtersDisposable = addViewDisposable(
            Single.timer(FILTERS_DEBOUNCE_MS.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .m(onSuccess = {
                    if (filters.isEmpty()) {
                        hideSheetAnimated()
                    } else {
                        showPeekAnimated()
                    }
                })
        )
    }

    /**
     * Tags replace the peak's summary text, joined with a comma and space, e.g. "Music, Art".
     */
    private fun onSelectedFilters(filters: List<String>) {
        hasActiveFilters = filters.isNotEmpty()
        views.bottomSheetBinding.resetButton.isVisible = shouldShowReset()
        if (filters.isEmpty()) {
            val emptyRes = emptyTitleRes ?: ResourceIds.filtersEmpty
            views.bottomSheetBinding.peakFilters.text = getString(emptyRes)
        } else {
            views.bottomSheetBinding.peakFilters.text = filters.joinToString()
        }
    }

    private fun onSelectionChanged(
        bottomSheetBinding: FilterBottomSheetIncludedBinding,
        searchState: SearchStateHolder.Search
    ) {
        selectedFilterLabel = searchState.query
        bottomSheetBinding.resetButton.isVisible = shouldShowReset()
    }

    /**
     * The button stays hidden while the sheet is collapsed; in other states it shows if there are
     * tags or a query that isn't blank.
     */
    private fun shouldShowReset(): Boolean {
        return behavior.state != BottomSheetBehavior.STATE_COLLAPSED &&
            (hasActiveFilters || !selectedFilterLabel.isNullOrBlank())
    }

    private fun showPeekAnimated() {
        // Only a hidden sheet is brought up; a collapsed or expanded one is left as it is.
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        // Turned off after leaving the hidden state, so the sheet can no longer be dragged down
        // out of sight.
        behavior.isHideable = false
        val animation = object : Animation() {
            override fun applyTransformation(factor: Float, t: Transformation?) {
                // Padding grows from 0 to the peak height over 100 ms; at factor 0.5 and a 168 px
                // peak it is 84 px.
                contentContainer.setPadding(0, 0, 0, (peekHeight * factor).toInt())
            }
        }
        animation.duration = ANIMATION_DURATION_MS
        contentContainer.clearAnimation()
        contentContainer.startAnimation(animation)
    }

    private fun hideSheetAnimated() {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        // Hideable must be set before asking for STATE_HIDDEN.
        behavior.isHideable = true
        setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
        val animation = object : Animation() {
            override fun applyTransformation(factor: Float, t: Transformation?) {
                // The reverse of the show animation: padding shrinks from the peak height to 0.
                val padding = (peekHeight - peekHeight * factor).toInt()
                contentContainer.setPadding(0, 0, 0, padding)
            }
        }
        animation.duration = ANIMATION_DURATION_MS
        contentContainer.clearAnimation()
        contentContainer.startAnimation(animation)
    }

    private fun onPeakTouch(view: View, event: MotionEvent): Boolean {
        filterFragment.focusSearchField()
        // Not consumed, so the touch still reaches the views beneath after the search field is
        // focused.
        return false
    }

    private fun onPeakClick(view: View) {
        toggleSheet()
    }

    private fun onExpandClick(view: View) {
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun onResetClick(view: View) {
        resetFilters()
    }

    private fun toggleSheet() {
        // Dragging, settling and hidden states are left unchanged.
        when (behavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_EXPANDED -> setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Progress runs from 0 (collapsed) to 1 (expanded). Text colour moves from the collapsed to
     * the expanded colour, and the peak and background move from peakColor to the sheet
     * background.
     */
    private fun updateSlideProgress(progress: Float) {
        val backgroundColor = argbEvaluator.evaluate(
            progress,
            collapsedColor,
            expandedColor
        ) as Int
        val peakBackgroundColor = argbEvaluator.evaluate(
            progress,
            peakColor,
            requireContext().getColorCompat(ColorPalette.sheetBackgroundColor)
        ) as Int
        val bottomSheetBinding = views.bottomSheetBinding
        bottomSheetBinding.peakTitle.setTextColor(backgroundColor)
        bottomSheetBinding.peakFilters.setTextColor(backgroundColor)
        bottomSheetBinding.peak.setBackgroundColor(peakBackgroundColor)
        bottomSheetBinding.background.setBackgroundColor(peakBackgroundColor)
        // The title appears only in the second half: at 0.75 it is 0.5 opaque while the filter
        // summary, which fades out in the first half, is already 0.
        bottomSheetBinding.peakTitle.alpha = (progress * 2f - 1f).coerceAtLeast(0f)
        bottomSheetBinding.peakFilters.alpha = (1f - progress * 2f).coerceAtLeast(0f)
        views.shadowView.alpha = (1f - progress).coerceAtLeast(0f)
        bottomSheetBinding.filtersList.alpha = (1f - progress * 2f).coerceAtLeast(0f)
        bottomSheetBinding.openButton.alpha = (1f - progress * 2f).coerceAtLeast(0f)
        bottomSheetBinding.resetButton.alpha = (progress * 2f - 1f).coerceAtLeast(0f)
        // The open button is visible below progress 0.5 and the reset button only above it, so the
        // two never show together.
        bottomSheetBinding.openButton.isVisible = (bottomSheetBinding.openButton.alpha > 0f)
        bottomSheetBinding.resetButton.isVisible =
            shouldShowReset() && bottomSheetBinding.resetButton.alpha > 0f
        // Corners flatten by halfway: 24 px at 0, 12 px at 0.25 and 0 from 0.5 on.
        bottomSheetBinding.sheetCard.radius = (cornerRadius * (1f - progress * 2f)).coerceAtLeast(0f)
        val peak = bottomSheetBinding.peak
        // The peak shrinks from the peak height to the toolbar height: with 168 px and 112 px,
        // progress 0.5 gives 140 px.
        peak.layoutParams?.height = (peekHeight - (peekHeight - toolbarHeight) * progress).toInt()
        peak.requestLayout()
    }

    private val toolbarHeight: Int
        get() = views.toolbar.height

    private fun resolveCollapsedColor(): Int {
        return requireContext().getColorCompat(ColorPalette.collapsedTextColor)
    }

    private fun resolveExpandedColor(): Int {
        return requireContext().getColorCompat(ColorPalette.expandedTextColor)
    }

    private fun resolvePeekHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.filters_peek_height)
    }

    /**
     * All state changes go through here so the shadow is shown in every state except hidden.
     */
    private fun setBottomSheetState(state: Int) {
        behavior.state = state
        views.shadowView.isVisible = state != BottomSheetBehavior.STATE_HIDDEN
    }

    private fun updateResetVisibility() {
        views.bottomSheetBinding.resetButton.isVisible = shouldShowReset()
    }

    private companion object {
        private const val FILTERS_DEBOUNCE_MS = 300
        private const val ANIMATION_DURATION_MS = 100L
        private const val CORNER_RADIUS_DP = 8
        /**
         * Bundle key for the sheet state written in onSaveInstanceState and read in restoreState.
         */
        private const val KEY_BOTTOM_SHEET_STATE = "bottom_sheet_state"
        /**
         * Child fragment tags let setupFragments find existing children after recreation.
         */
        private const val FILTER_FRAGMENT_TAG = "filters"
        private const val CONTENT_FRAGMENT_TAG = "content"
    }
}
