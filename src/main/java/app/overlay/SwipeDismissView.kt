package app.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import app.theme2.AppColoring
import app.ui.binding2.CardButtonsBinding
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.getDrawable
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import kotlin.math.abs

/**
 * Banner shown at the top of the screen that can be dismissed by swiping it up.
 */
class SwipeDismissView(context: Context) : FrameLayout(context, null, 0) {
    var onDismissListener: (() -> Unit)? = null

    /**
     * Runs before binding is inflated, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        background = context.getDrawable(ImageResources.bannerBackground)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
    }

    private val binding = CardButtonsBinding.inflate(getLayoutInflater(), this, true)
    /**
     * Set by create before show reads it.
     */
    private var dismissMode: DismissMode = DismissMode.ManualDismiss

    fun applyColoring(coloring: AppColoring) {
        binding.titleView.setTextColor(coloring.textColor)
        binding.subtitleView.setTextColor(coloring.textColor)
        binding.primaryButton.applyColoring(coloring)
    }

    fun setActionButton(actionButtonDetails: ButtonDetails?) = binding.primaryButton.bindButton(actionButtonDetails)

    fun setCancelButton(cancelButtonDetails: ButtonDetails?) = binding.secondaryButton.bindButton(cancelButtonDetails)

    fun show(activity: Activity) {
        (activity.findViewById<ViewGroup>(android.R.id.content))?.let { contentView ->
            contentView.addView(this)
            // Starts invisible so it does not flash at its final position before the entrance
            // animation.
            alpha = 0f
            // The height is known only after layout. When layout is still pending, the animation
            // waits for the first layout pass.
            if (isLaidOut && !isLayoutRequested) {
                translationY = height.toFloat()
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setInterpolator(OvershootInterpolator())
            } else {
                addOnLayoutChangeListener(
                    object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removed on the first call so the entrance animation runs once and
                            // does not rerun on later relayouts.
                            view.removeOnLayoutChangeListener(this)
                            translationY = view.height.toFloat()
                            animate()
                                .translationY(0f)
                                .alpha(1f)
                                .setInterpolator(OvershootInterpolator())
                        }
                    }
                )
            }
            when (dismissMode) {
                is DismissMode.AutoDismiss -> {
                    // Posted on the content view, so the banner animates out after the given
                    // delay, e.g. 3000 ms.
                    contentView.postDelayed(
                        { animateOut() },
                        (dismissMode as DismissMode.AutoDismiss).dismissDelayTimeInMillis
                    )
                }
                DismissMode.ManualDismiss -> Unit
            }
        }
    }

    fun dismiss() {
        animateOut()
    }

    /**
     * Does nothing when the view is not attached. The view is removed and the listener notified
     * only after the slide-out finishes.
     */
    private fun animateOut() {
        (parent as? ViewGroup)?.let { parent ->
            animate()
                .translationY(-measuredHeight.toFloat())
                .alpha(0f)
                .withEndAction {
                    parent.removeView(this)
                    onDismissListener?.invoke()
                }
        }
    }

    companion object Builder {
        /**
         * Creates a [SwipeDismissView] with the provided [config].
         *
         * @param context The context to use for creating views.
         * @param config The configuration for the dialog.
         */
        fun create(
            context: Context,
            onClickListener: () -> Unit,
            config: DialogConfig
        ): SwipeDismissView {
            return SwipeDismissView(context).apply {
                // Set before show is called, because show reads it when it is added.
                dismissMode = config.dismissMode
                binding.titleView.text = config.title
                binding.subtitleView.setTextOrHide(config.message)
                setActionButton(config.buttonConfig.actionButtonDetails)
                setCancelButton(config.buttonConfig.cancelButtonDetails)
                setOnClickListener {
                    onClickListener.invoke()
                }
            }
        }
    }

    /**
     * The gesture listener for handling all the drawn gestures.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        /*
         * Necessary to ensure that all the gestures are detected!
         * Presses etc will only be detected if we return true for onDown.
         */
        override fun onDown(event: MotionEvent) = true

        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A negative velocityY means an upward fling, and only that dismisses. Downward flings
            // are ignored.
            if (velocityY < 0) {
                animateOut()
            }
            return true
        }

        /**
         * Moves the dialog along with the user's finger, clamping the translationY to 0 so that the dialog
         * can only be moved upwards.
         */
        override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (event1 == null) return false
            // The offset is measured from the down point and capped at 0, so dragging down never
            // moves the banner below its resting place.
            translationY = (event2.rawY - event1.rawY).coerceAtMost(0f)
            return true
        }

        override fun onShowPress(event: MotionEvent) {
            binding.card.isPressed = true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            // create always sets a click listener, so taps on a built banner trigger it.
            if (hasOnClickListeners()) {
                performClick()
                return true
            }
            return false
        }
    }

    private var gestureDetector = GestureDetector(context, gestureListener)

    /**
     * On touch event, if the user's finger is lifted:
     * If the user swiped more than half way up, dismiss the view. Otherwise, animate it back into position.
     * Pass the motion event to the [GestureDetector].
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Integer half of the height. With a 200 px height, a drag of more than 100 px upward
            // dismisses; otherwise the banner springs back.
            if (abs(translationY) > measuredHeight / 2) {
                animateOut()
            } else {
                animate().translationY(0f)
            }
            // Clears the pressed state set in onShowPress once the finger lifts.
            binding.card.isPressed = false
        }
        // Every event reaches the detector. Because onDown returns true, the detector consumes the
        // stream and later events keep arriving.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Binds the [buttonDetails] to this button, hiding the button when there are no details.
     *
     * @param buttonDetails The [ButtonDetails] to use for the button.
     */
    private fun Button.bindButton(buttonDetails: ButtonDetails?) {
        // Hidden when there are no details, so a missing button takes no space.
        visibility = if (buttonDetails != null) View.VISIBLE else View.GONE
        buttonDetails?.let { config ->
            setOnClickListener {
                // The banner starts dismissing before the button's own action runs.
                dismiss()
                config.onClickListener.invoke()
            }
            text = config.text
        }
    }
}
