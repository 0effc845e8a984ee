/*
 * Animates the text view's height between a collapsed line limit and the full text height. expand
 * measures the collapsed and unlimited heights, then animates a fixed height between them.
 * collapse animates back to the height cached by the last expand. The expanded and animating flags
 * gate both calls, so a request made during an animation returns false. Listeners are told when
 * each animation starts.
 */
package com.dravono.apps.core.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class ExpandableTextView : SwapTextView {
    /**
     * The line limit used while collapsed, taken from maxLines at construction or from
     * setInitialMaxLines. A negative value disables expand and collapse, and 0 makes onMeasure
     * force a zero height.
     */
    private var collapsedMaxLines: Int
    /**
     * The collapsed height measured by expand before it lifts the line limit. collapse animates
     * down to this value.
     */
    private var fullHeight = 0

    private val listeners = java.util.ArrayList<OnExpandListener>()
    private var expanded = false
    private var animating = false

    var expandInterpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    var collapseInterpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    private var animationDuration: Long = 300

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        collapsedMaxLines = maxLines
    }

    fun collapse(): Boolean {
        if (expanded && !animating) {
            if (collapsedMaxLines < 0) {
                return false
            }
            notifyCollapsing()

            // cache current height
            val measuredHeight = measuredHeight

            // Set before the animator starts, so a toggle during the animation is rejected. It is
            // cleared only in onAnimationEnd.
            animating = true

            // animate from the current height back to the cached height
            val animator = ValueAnimator.ofInt(measuredHeight, fullHeight)

            // update the height on each animation frame
            animator.addUpdateListener { animation ->
                applyCollapseHeight(
                    this@ExpandableTextView,
                    animation
                )
            }

            // once animation is over - reset the flags and restore the collapsed max lines
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    expanded = false
                    animating = false
                    maxLines = collapsedMaxLines
                    // Resetting maxHeight and minHeight undoes the fixed height that setHeight
                    // applied on each frame. Setting the layout params height to WRAP_CONTENT and
                    // reassigning the params triggers a layout at the content's own size.
                    maxHeight = Int.MAX_VALUE
                    minHeight = 0

                    // remove fixed height and allow to content manage the full height itself (if needed)
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                }
            })
            animator.interpolator = collapseInterpolator

            // run animation
            animator.setDuration(animationDuration).start()
            return true
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a zero line limit and no expansion or animation, the height is forced to exactly 0
        // so the collapsed view takes no space. Otherwise the parent's spec is used, so the
        // animated height applies.
        val hSpec = if (collapsedMaxLines == 0 && !expanded && !animating) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, hSpec)
    }

    fun expand(): Boolean {
        if (!expanded && !animating) {
            if (collapsedMaxLines < 0) {
                return false
            }
            notifyExpanding()

            // measure once
            measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // cache current height
            fullHeight = getMeasuredHeight()

            // The first measure, taken with the old line limit and an unspecified height, gives
            // the collapsed height. The second measure, after the limit is lifted, gives the
            // target height. Example, ignoring padding: a limit of 3 lines at 20px with 10 lines
            // of text animates from 60 to 200.
            animating = true

            // remove the max lines limit
            maxLines = Int.MAX_VALUE

            // measure once again and get ready for animation
            measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // get animator with desired full height size
            val animator = ValueAnimator.ofInt(fullHeight, getMeasuredHeight())

            // update the height on each animation frame
            animator.addUpdateListener { animation ->
                applyExpandHeight(
                    this@ExpandableTextView,
                    animation
                )
            }

            // remove all limits once animation is over
            animator.addListener(object : AnimatorListenerAdapter() {
                // maxLines stays at Int.MAX_VALUE here, so after the release to WRAP_CONTENT the
                // view keeps the full text height.
                override fun onAnimationEnd(animation: Animator) {
                    maxHeight = Int.MAX_VALUE
                    minHeight = 0

                    // remove fixed height and allow to content manage the full height itself (if needed)
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp

                    // finally enable flags of expanded state and reset flag of animation state
                    expanded = true
                    animating = false
                }
            })
            animator.interpolator = expandInterpolator

            // run animation
            animator.setDuration(animationDuration).start()
            return true
        }
        return false
    }

    val isExpanded: Boolean
        get() = expanded

    private fun applyCollapseHeight(
        textView: ExpandableTextView,
        animation: ValueAnimator
    ) {
        val value = animation.animatedValue as Int
        textView.height = value
    }

    private fun applyExpandHeight(
        textView: ExpandableTextView,
        animation: ValueAnimator
    ) {
        val value = animation.animatedValue as Int
        textView.height = value
    }

    val isTruncated: Boolean
        get() {
            // Before the first layout pass there is no Layout, so the text counts as not
            // truncated.
            if (layout == null) {
                return false
            }
            // Compares the text the layout spans, from its first line start to its last line end,
            // with the full text. A difference, or more lines than the collapsed limit, means the
            // text needs a see-more control. Example: with a limit of 3, a lineCount of 5 counts
            // as truncated.
            val start = layout.getLineStart(0)
            val end = layout.getLineEnd(lineCount - 1)
            val shrinked = text.toString().substring(start, end)
            return (shrinked != text.toString()
                    || lineCount > collapsedMaxLines)
        }

    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    fun setInitialMaxLines(initialMaxLines: Int) {
        collapsedMaxLines = initialMaxLines
        maxLines = initialMaxLines
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    fun toggle(): Boolean {
        return if (expanded) collapse() else expand()
    }

    /**
     * Listeners are notified in the order they were added, and duplicates are not filtered, so a
     * listener added twice is notified twice.
     */
    fun addOnExpandListener(listener: OnExpandListener) {
        listeners.add(listener)
    }

    private fun notifyCollapsing() {
        for (listener in listeners) {
            listener.onCollapse(this)
        }
    }

    private fun notifyExpanding() {
        for (listener in listeners) {
            listener.onExpand(this)
        }
    }

    /**
     * Notified when the view starts collapsing or expanding.
     */
    interface OnExpandListener {
        fun onCollapse(view: ExpandableTextView)
        fun onExpand(view: ExpandableTextView)
    }
}
