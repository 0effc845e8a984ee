/*
 * Hosts a pager of carousel pages and keeps the toolbar title, subtitle and scroll-up button in
 * step with the page that is selected, or that is past halfway during a swipe. A page selection
 * goes through onPageChanged: it unfocuses the previous page, focuses the new one and starts
 * collecting that page's toolbar state, so only one page drives the toolbar at a time. A toolbar
 * change is skipped if it matches the last applied state; otherwise the title fades out and the
 * new text is applied after a short delay that replaces any earlier pending one. animatePageSwitch
 * slides the current page out, removes it through the adapter and calls onSwipeComplete once the
 * last page is gone. Bindings and adapter exist only between onCreateView/onViewCreated and
 * onDestroyView, and their accessors throw outside that window.
 */
package com.dravono.apps.core.ui.base.carousel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.BaseViewModelDialog
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.utils.applyInsetMarginDefaults
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.launchViewLifecycleAfterDelay
import com.dravono.apps.core.ui.utils.setDisplayed
import databinding.CarouselBinding
import databinding.CarouselNoToolbarBinding
import app.theme2.AppColoring
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Base class for a fragment that shows [CarouselPage]s in a [ViewPager2].
 */
abstract class CarouselFragment<T : CarouselPage<*, *>> : BaseViewModelDialog(), ToolbarProvider {

    /**
     * Whether the toolbar is used; it may be hidden by overriding this property.
     */
    protected open val hasToolbar: Boolean = true

    /**
     * True while the pager is dragging or settling, not only while a finger is down; while set,
     * emissions from the page's toolbar state are ignored and the scroll callback drives the
     * title.
     */
    private var isDragging = false
    /**
     * Last position passed to onPageChanged, or null before any selection; used to unfocus the old
     * page and to re-apply the title once scrolling stops.
     */
    private var pendingPosition: Int? = null
    /**
     * Last toolbar state handed to the fade animation, compared against to avoid restarting the
     * fade for an unchanged state.
     */
    private var currentToolbarState = CarouselToolbarState()
    private var toolbarJob: Job? = null
    /**
     * Collection of the focused page's toolbar state; cancelled before another page is observed.
     */
    private var pageSyncJob: Job? = null

    private var pagerAdapter: CarouselPagerAdapter<T>? = null
    /**
     * Throws if used before onViewCreated sets the adapter or after onDestroyView clears it.
     */
    private val viewPagerAdapter get() = requireNotNull(pagerAdapter)

    private var layoutBindings: CarouselViews? = null
    private val layout get() = requireNotNull(layoutBindings)
    /**
     * Pixel height of the display, used as the threshold for showing the scroll-up button.
     */
    private val screenHeight
        get() = requireContext().resources.displayMetrics.heightPixels

    private fun shouldDisplayTitle(fragment: CarouselPage<*, *>) = !fragment.shouldHideTitle()

    private fun cancelPageSync() {
        pageSyncJob?.cancel()
        pageSyncJob = null
    }

    private fun updatePageOnScroll(position: Int, positionOffset: Float) {
        // Picks whichever page covers more of the screen: at position 2 with offset 0.3 the title
        // stays on page 2, at offset 0.7 it switches to page 3.
        val targetPosition = if (positionOffset < .5f) position else position + 1
        updateTitleForPosition(targetPosition)
    }

    private fun updateTitleForPosition(position: Int) {
        // Pages that are not created yet, or are not CarouselPage instances, leave the toolbar
        // unchanged.
        val fragment = viewPagerAdapter.findFragment(position) as? CarouselPage<*, *>
            ?: return
        updateScrollUpAndTitle(fragment)
    }

    private fun updateForPendingPosition() {
        // Re-applies the selected page's title once the pager is idle, because state emitted
        // during the drag was skipped.
        pendingPosition?.let(::updateTitleForPosition)
    }

    /**
     * Updates the **scroll up** accordingly for the current [fragment].
     *
     * Scroll up is displayed when:
     * * the title should be displayed
     * * [dy] is not positive
     * * the content is bigger than the double of the screen height
     */
    private fun updateScrollUpVisibility(
        fragment: CarouselPage<*, *>,
        shouldDisplayTitle: Boolean,
        dy: Int = 0
    ) {
        // Example: with a 2000 px screen, content of 4500 px passes the 4000 px threshold, while
        // 3800 px keeps the button hidden; a positive dy, meaning scrolling down, also hides it.
        val contentBottom = fragment.getContentHeight()
        layout.scrollUpButton.setDisplayed(
            shouldDisplayTitle && dy <= 0 && contentBottom > screenHeight * 2
        )
    }


    /**
     * Updates the **scroll up** and the title accordingly for the current [fragment].
     */
    internal fun updateScrollUpAndTitle(
        fragment: CarouselPage<*, *>,
        dy: Int = 0
    ) {
        val shouldDisplayTitle = shouldDisplayTitle(fragment)
        updateScrollUpVisibility(fragment, shouldDisplayTitle, dy)
        // Reads the page's current StateFlow value directly rather than waiting for an emission.
        applyToolbarState(fragment.toolbarState.value, shouldDisplayTitle)
    }

    private fun applyToolbarState(toolbarState: InternalToolbarState, shouldDisplayTitle: Boolean) {
        // Without a toolbar nothing is applied and currentToolbarState is not updated either.
        val toolbar = getToolbar() ?: return

        val newToolbarState = CarouselToolbarState(
            shouldDisplayTitle,
            toolbarState.currentTitle,
            toolbarState.currentSubtitle
        )

        // Only a changed state starts a fade, so repeated scroll callbacks for the same page do
        // not restart the animation; the new state is recorded at once, before the delayed update
        // runs.
        if (currentToolbarState != newToolbarState) {
            animateToolbarTitle(
                titleView = findTitleView(toolbar),
                toolbarState = newToolbarState,
                shouldDisplayTitle = shouldDisplayTitle
            )
            currentToolbarState = newToolbarState
        }
    }

    private fun observeFragmentState(fragment: CarouselPage<*, *>) {
        // Syncs immediately; the collection below keeps the toolbar updated afterwards.
        updateScrollUpAndTitle(fragment)
        cancelPageSync()
        pageSyncJob =
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A StateFlow delivers its current value on collection, so this runs once at start
                // as well as on every later change.
                fragment.toolbarState.collectLatest {
                    if (!isDragging) {
                        updateScrollUpAndTitle(fragment)
                    }
                }
            }
        // The page reports its scroll delta here so the scroll-up button can hide while the page
        // scrolls down.
        fragment.pageChangeListener = { updateScrollUpAndTitle(fragment, it) }
    }

    private fun animateToolbarTitle(
        titleView: TextView?,
        toolbarState: CarouselToolbarState,
        shouldDisplayTitle: Boolean
    ) {
        // Fades out right away; only the display branch fades back in after the delay, so in the
        // hide branch the title view stays transparent.
        titleView?.setTitleAlpha(0f)

        if (!shouldDisplayTitle) {
            scheduleToolbarUpdate {
                // Hiding still sets the title text but clears the subtitle.
                clearToolbarTitle(toolbarState)
            }
        } else {
            scheduleToolbarUpdate {
                setToolbarTitle(titleView, toolbarState)
            }
        }
    }

    private fun clearToolbarTitle(toolbarState: CarouselToolbarState) {
        val titleSetter = activity as? TitleSetter
        titleSetter?.setTitle2(toolbarState.currentTitle)
        titleSetter?.setSubtitle("")
    }

    private fun setToolbarTitle(titleView: TextView?, toolbarState: CarouselToolbarState) {
        val titleSetter = activity as? TitleSetter
        titleSetter?.setTitle2(toolbarState.currentTitle)
        titleSetter?.setSubtitle(toolbarState.currentSubtitle)
        titleView?.setTitleAlpha(1f)
    }
    private fun TextView.setTitleAlpha(alpha: Float) {
        animate()
            .setDuration(TITLE_FADE_MS)
            .alpha(alpha)
    }

    private fun scheduleToolbarUpdate(action: () -> Unit) {
        // Cancelling the earlier job means that, with quick successive changes, only the last
        // state is applied.
        toolbarJob?.cancel()
        toolbarJob =
            launchViewLifecycleAfterDelay(
                delayDurationInMillis = APPBAR_TITLE_DELAY_MS
            ) { action() }
    }

    /**
     * Find the title view so that it can be animated
     */
    private fun findTitleView(toolbar: Toolbar): TextView? {
        // Takes the first TextView child of the toolbar; returns null if there is none, in which
        // case text is still set but nothing fades.
        return toolbar.children
            .filterIsInstance<TextView>()
            .firstOrNull()
    }

    /**
     * Specifies which is the first page that should be shown when the user opens the carousel
     */
    abstract val initialPosition: Int

    /**
     * Hook for subclasses to configure how pages are created and tracked.
     */
    abstract val fragmentFactory: FragmentFactory<T>

    /**
     * Called when the last remaining page has been swiped out.
     */
    @CallSuper
    open fun onSwipeComplete() {}

    @CallSuper
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        // Reads the layout, so this may only run while the view exists.
        layout.scrollUpButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun getToolbar(): Toolbar? {
        // Returning null makes applyToolbarState skip all toolbar work.
        if (!hasToolbar) return null
        return layout.toolbar
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts map onto the same CarouselViews; the no-toolbar variant leaves toolbar
        // null.
        val bindings = if (hasToolbar) {
            CarouselBinding.inflate(inflater, container, false).let {
                CarouselViews(
                    root = it.root,
                    toolbar = it.appBar.toolbarContainer.toolbar,
                    viewPager = it.viewPager,
                    fabButtonsContainer = it.buttons.buttonsContainer,
                    scrollUpButton = it.buttons.scrollUpButton
                )
            }
        } else {
            CarouselNoToolbarBinding.inflate(inflater, container, false).let {
                CarouselViews(
                    root = it.root,
                    toolbar = null,
                    viewPager = it.viewPager,
                    fabButtonsContainer = it.buttons.buttonsContainer,
                    scrollUpButton = it.buttons.scrollUpButton
                )
            }
        }
        this.layoutBindings = bindings
        return bindings.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing bindings and adapter here is what the posted runnable in onViewCreated checks
        // before touching views.
        layoutBindings = null
        pagerAdapter = null
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.fabButtonsContainer
            .applyInsetMarginDefaults()

        // Clears the activity title so each page's title appears through the fade.
        if (hasToolbar) {
            (activity as? TitleSetter)?.setTitle2("")
        }
            /**
             * Following makes the next page visible if the numbers of the pages are more than 1.
             */
        if (fragmentFactory.count > 1) {
            // Example: at a density of 2, 16 dp gives 32 px; pages get 16 px between them and the
            // inner list is padded 32 px on each side so neighbouring pages peek in.
            val pageMargin = view.context.dpToPx(16f)
            val viewPager = layout.viewPager
            viewPager.setPageTransformer(MarginPageTransformer(pageMargin / 2))

            /*
            Show peek of previous and next pages.
             */
            val recyclerView = viewPager.children
                .first { it is RecyclerView } as? RecyclerView

            recyclerView?.apply {
                setPadding(pageMargin, 0, pageMargin, 0)
                // Turning off clipping lets the neighbouring pages draw inside the padding.
                clipToPadding = false
                clipChildren = false
            }
        }

        val adapter = CarouselPagerAdapter(
            fragmentFactory = fragmentFactory,
            fragmentManger = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )

        pagerAdapter = adapter
        val viewPager = layout.viewPager
        // Keeping one page on each side alive lets findFragment return neighbours during scrolling
        // and the switch animation.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = viewPagerAdapter
        // Only a fresh start jumps to initialPosition; after a restore the pager keeps its
        // restored item.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(initialPosition, false)
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                isDragging = state != ViewPager2.SCROLL_STATE_IDLE
                if (!isDragging) updateForPendingPosition()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
                updatePageOnScroll(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })

        layout.scrollUpButton.setOnClickListener {
            viewPagerAdapter.run {
                val position = layout.viewPager.currentItem
                (findFragment(position) as? CarouselPage<*, *>)
                    ?.onActionClicked()
            }
        }

        // Posted so the pager has laid out and its child fragments can be found; the guard covers
        // a view destroyed before the runnable runs.
        layout.viewPager.post {
            if (layoutBindings == null) return@post
            // Only a restore or a start away from page 0 syncs here; otherwise the page change
            // callback is relied on.
            val shouldSync = savedInstanceState != null || initialPosition != 0
            if (shouldSync) {
                onPageChanged(layout.viewPager.currentItem)
            }
        }
    }

    private fun onPageChanged(position: Int) {
        val previousPosition = pendingPosition
        // Unfocuses the old page only when the selection really moved.
        if (previousPosition != null && previousPosition != position) {
            val previousFragment = viewPagerAdapter.findFragment(previousPosition) as? CarouselPage<*, *>
            previousFragment?.setFocused(false)
        }
        pendingPosition = position

        // Cancelled before the lookup, so if the new page is not created yet no page stays
        // observed.
        cancelPageSync()
        val fragment = viewPagerAdapter.findFragment(position) as? CarouselPage<*, *>
        if (fragment != null) {
            fragment.setFocused(true)
            observeFragmentState(fragment)
        }
    }

    /**
     * Triggers the switching to the next page.
     *
     * Also handles the animation of swiping out one page and displaying the next.
     */
    fun animatePageSwitch() {
        // Example: with 3 pages at position 2 the next page is 1, at 0 it is 1; a single page
        // keeps 0.
        var nextPage = layout.viewPager.currentItem
        // Captured before removal so the end action can tell whether the last page is being
        // removed.
        val isOnlyPage = viewPagerAdapter.itemCount == 1

        if (nextPage < viewPagerAdapter.itemCount - 1) {
            nextPage++
        } else if (nextPage > 0) {
            nextPage--
        }

        val currentView =
            (viewPagerAdapter.findFragment(layout.viewPager.currentItem) as? CarouselPage<*, *>)
                ?.view
        // Slides the current page up by its own height while fading it out.
        currentView?.animate()
            ?.translationY(-currentView.height.toFloat())
            ?.alpha(0f)
            ?.setDuration(CAROUSEL_ANIMATION_MS)
            ?.withEndAction {
                // Removes whichever item is current when the animation ends, then restores the
                // view's position and opacity.
                viewPagerAdapter.removeFragment(layout.viewPager.currentItem)
                currentView.translationY = 0f
                currentView.alpha = 1f
                if (isOnlyPage) {
                    onSwipeComplete()
                }
            }

        val pageToAnimate =
            (viewPagerAdapter.findFragment(nextPage) as? CarouselPage<*, *>)
                ?.view
        if (pageToAnimate != null && !isOnlyPage) {
            // Example: moving from page 2 to page 1 shifts page 1 right by its width, moving from
            // 1 to 2 shifts page 2 left by its width, both toward the current slot.
            val translation =
                if (nextPage < layout.viewPager.currentItem) {
                    pageToAnimate.width
                } else {
                    -pageToAnimate.width
                }

            pageToAnimate.animate()
                .translationX(translation.toFloat())
                .alpha(1f)
                .setDuration(CAROUSEL_ANIMATION_MS)
                .withEndAction { pageToAnimate.translationX = 0f }
        }
    }

    private companion object {
        const val TITLE_FADE_MS = 100L
        const val APPBAR_TITLE_DELAY_MS = 100L
        const val CAROUSEL_ANIMATION_MS = 250L
    }

}
