package com.dravono.apps.core.ui.utils

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.IdRes
import app.theme2.AppColoring

/**
 * The view becomes GONE only when the fade ends normally; if the animation is cancelled it stays
 * VISIBLE at whatever alpha it reached.
 */
fun View.fadeOut(duration: Long = 250L): ViewPropertyAnimator {
    return animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
    }
}

/**
 * Activity is checked before ContextWrapper because an Activity is itself a ContextWrapper.
 * Wrappers are unwrapped until an Activity is found, so an application context ends in null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.getColorCompat(@ColorRes res: Int): Int {
    return ContextCompat.getColor(this, res)
}

fun RecyclerView.ViewHolder.getViewHolderContext(): Context {
    return this.itemView.context
}

fun Context.getDefaultColoring(): AppColoring {
    // Throws ClassCastException if the application class does not implement SetupProvider.
    return (this.applicationContext as SetupProvider).coloring
}

fun Context.getDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

/** [getDrawable] as the meeting form's row names it. */
fun Context.getDrawableCompat(resId: Int): Drawable? = getDrawable(resId)

fun View.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

/**
 * Get all the views contained in the view group, recursively.
 */
fun ViewGroup.getViewsRecursive(): List<View> {
    // Only descendants are returned, not the receiver itself. A child group's descendants come
    // before the group in the list, and an empty group yields an empty list.
    return (0 until childCount).map { getChildAt(it) }
        .flatMap { view ->
            if (view is ViewGroup) {
                ArrayList<View>(view.getViewsRecursive()).also {
                    it.add(view)
                }
            } else {
                listOf(view)
            }
        }
}

fun Context.hasAllPermissions(permissions: Iterable<String>) : Boolean {
    // An empty iterable returns true.
    return permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

fun Context.hasPermissions(vararg permissions: String) : Boolean {
   return hasAllPermissions(permissions.toList())
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.inflate2(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun RecyclerView.isAtBottom(): Boolean {
    // Direction 1 means downward. This is also true when the content is too short to scroll at
    // all.
    return !this.canScrollVertically(1)
}

/** A vertical list's divider between its rows (the offline scans list calls it). */
fun RecyclerView.applyDividerDecoration() {
    addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
}

fun showColoredSnackbar(
    view: View,
    @StringRes res: Int,
    durationInMills: Int,
    @ColorInt textColor: Int,
    @ColorInt backgroundColor: Int
): Snackbar {

    // The Snackbar is returned without being shown, so the caller must call show().
    return Snackbar.make(view, res, durationInMills)
        .setActionTextColor(textColor)
        .setSnackbarBackground(backgroundColor)
        .apply {
            // The material ids address the Snackbar's own message and action views. The message
            // gets the same color as the action.
            this.view.findViewById<TextView>(R.id.snackbar_text).run {
                setTextColor(textColor)
            }

            this.view.findViewById<TextView>(R.id.snackbar_action).run {
                isAllCaps = false
            }
        }
}

/**
 * The string is resolved here, and the result is returned unshown.
 */
fun showSnackbarWithResource(view: View, @StringRes res: Int, durationInMills: Int) =
    showSnackbar(view, view.context.getString(res), durationInMills)

fun showSnackbar(view: View, message: CharSequence, durationInMills: Int): Snackbar =
    Snackbar.make(view, message, durationInMills)
        .setActionTextColor(Color.WHITE)
        .apply {
            this.view.findViewById<TextView>(R.id.snackbar_text)
                .run {
                    setTextColor(Color.WHITE)
                    typeface = ResourcesCompat.getFont(view.context, IdRes.viewButtonId)

                }
        }

fun View.setMarginsDp(
    leftInDp: Float? = null,
    topInDp: Float? = null,
    rightInDp: Float? = null,
    bottomInDp: Float? = null
) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        // A null argument leaves that margin untouched. Nothing changes if the layout params are
        // not MarginLayoutParams.
        leftInDp?.also { l ->
            it.leftMargin = viewDpToPx(l)
        }

        topInDp?.also { t ->
            it.topMargin = viewDpToPx(t)
        }

        rightInDp?.also { r ->
            it.rightMargin = viewDpToPx(r)
        }

        bottomInDp?.also { b ->
            it.bottomMargin = viewDpToPx(b)
        }

        layoutParams = it
    }
}

/**
 * Returns a copy of the color with the given parameters replaced if non-null.
 */
@ColorInt
fun Int.copyColor(
    @IntRange(from = 0, to = 255) alpha: Int? = null,
    @IntRange(from = 0, to = 255) red: Int? = null,
    @IntRange(from = 0, to = 255) green: Int? = null,
    @IntRange(from = 0, to = 255) blue: Int? = null
): Int = Color.argb(
    alpha ?: Color.alpha(this),
    red ?: Color.red(this),
    green ?: Color.green(this),
    blue ?: Color.blue(this)
)

/**
 * Returns a copy of the color with the alpha channel set to the given value.
 */
@ColorInt
inline fun Int.withAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int =
    this.copyColor(alpha = alpha)

/**
 * Returns a copy of the color with the alpha channel set to the given fraction.
 */
@ColorInt
inline fun Int.withAlphaFraction(@FloatRange(from = 0.0, to = 1.0) percent: Float): Int =
    this.withAlpha((percent * 255).toInt())

fun Snackbar.setSnackbarBackground(@ColorInt backgroundColor: Int): Snackbar {
    view.setBackgroundColor(backgroundColor)
    return this
}

inline fun FloatingActionButton.setDisplayed(value: Boolean) {
    // show() and hide() animate rather than toggling visibility directly.
    if (value) show() else hide()
}

fun TextView.setTextAndTintColors(@ColorRes textColorRes: Int, @ColorRes iconColorRes: Int) {
    setTextColor(ContextCompat.getColor(context, textColorRes))
    setCompoundDrawableTint(ContextCompat.getColor(context, iconColorRes))
}

fun TextView.setTextResourceOrHide(@StringRes text: Int?) {
    // A null resource clears the text as well as hiding the view.
    if (text != null) setText(text) else setText(null)
    visibility = if (text == null) View.GONE else View.VISIBLE
}

fun TextView.setTextOrHide(text: String?) {
    // Only null hides the view; an empty string stays VISIBLE.
    setText(text)
    visibility = if (text == null) View.GONE else View.VISIBLE
}

fun View.requestFocusAndShowKeyboard() {
    // Posting defers focus and the keyboard request until the view has been handled by its message
    // loop. An immediate request can be ignored before the view is attached.
    post {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.showToast(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, resId, duration).show()
}

fun Context.showToastText(
    text: String,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, text, duration).show()
}

fun View.slideIn(duration: Long = 250L): ViewPropertyAnimator {
    return this.animate()
        .withStartAction { this.visibility = View.VISIBLE }
        .setDuration(duration)
        .translationY(0f)
}

fun View.slideOutAndHide(
    duration: Long = 250L
): ViewPropertyAnimator {
    // Moving down by its own height pushes the view out of its slot. If it has not been laid out,
    // the height is 0 and it does not move. slideIn restores translationY to 0.
    return this.animate()
        .translationY(height.toFloat())
        .setDuration(duration)
        .withEndAction { this.visibility = View.GONE }
}

fun TextView.crossfadeText(
    text: String,
    duration: Long = 300L
) {
    // Each half takes duration / 2, so 300 ms gives 150 ms out and 150 ms in. Alpha dips to 0.1,
    // not 0, and the text is swapped at the lowest point.
    animate().alpha(0.1f).setDuration(duration / 2).withEndAction {
        setText(text)
        animate().setDuration(duration / 2).alpha(1f)
    }
}

@ColorInt
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * Creates and attaches a `TabLayoutMediator` that links this [TabLayout] with a [ViewPager2].
 *
 * @param viewPager The `ViewPager2` instance that will be linked to this `TabLayout`.
 * @param configure A lambda function that defines how each tab should be configured. This function is invoked for each tab
 * with the tab and its position.
 *
 * Example usage:
 * ```
 * val mediator = tabLayout.createTabMediator(viewPager) { tab, position ->
 *     tab.text = "Tab ${position + 1}"
 * }
 * ```
 *
 * **Note:** The returned mediator is already attached; detaching it is left to the caller.
 *
 * @see com.google.android.material.tabs.TabLayoutMediator
 */
fun TabLayout.createTabMediator(
    viewPager: ViewPager2,
    configure: (TabLayout.Tab, Int) -> Unit
): TabLayoutMediator {

    val mediator = TabLayoutMediator(this, viewPager) { tab, position ->
        configure(tab, position)
    }

    mediator.attach()

    // Detaching the mediator is left to the caller
    return mediator
}

/**
 * Converts an Int color (e.g., 0xAARRGGBB) to a full hex color string "#RRGGBB".
 */
fun Int.colorToHex(): String = "#%06X".format(0xFFFFFF and this)

fun String.parseHtml() : Spanned {
    // Legacy mode separates block-level elements with blank lines.
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Sets the gravity of a view inside a [FrameLayout].
 *
 * The view's `layoutParams` must be of type [FrameLayout.LayoutParams].
 *
 * @param gravity The gravity value to apply, such as [Gravity.BOTTOM], [Gravity.TOP], [Gravity.CENTER], etc.
 *
 * Example usage:
 * ```
 * val fab = findViewById<FloatingActionButton>(R.id.my_fab)
 * fab.setLayoutGravity(Gravity.BOTTOM or Gravity.END)
 * ```
 *
 * **Note:** That gravity only work in a FrameLayout.
 */
fun View.setLayoutGravity(gravity: Int) {
    // Throws ClassCastException unless the parent supplies FrameLayout.LayoutParams. Reassigning
    // the params triggers a new layout.
    val lp = layoutParams as FrameLayout.LayoutParams
    lp.gravity = gravity
    layoutParams = lp
}

fun Context.canPostNotifications() : Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33. On lower versions it is treated
    // as granted.
    return if (Build.VERSION.SDK_INT >= 33) {
        this.hasPermissions(POST_NOTIFICATIONS)
    } else {
        true
    }
}

/**
 * Applies the given coloring to the button's background and text
 */
fun Button.applyColoring(coloring: AppColoring) {
    backgroundTintList = coloring.secondaryColor.toColorStateList()
    // Order matters: the empty state set matches every state, so it must come after
    // state_activated.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_activated),
        intArrayOf()
    )

    val colors = intArrayOf(
        coloring.secondaryColor,
        context.getColorCompat(ColorPalette.inactiveButtonText)
    )

    setTextColor(ColorStateList(states, colors))
}

fun Context.dpToPx(dp: Float): Int {
    val resources = this.resources
    val metrics = resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    // The result is truncated, not rounded. For example, 1.5 dp at density 2.625 is 3.9375 px,
    // which returns 3.
    return px.toInt()
}

/**
 * Converts a dp value to a px value.
 *
 * @param dp The value in dp to convert to px.
 * @return The converted px value.
 */
fun View.viewDpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

/** [View.fadeIn] with the view passed first, as the chat room calls it. */
@JvmName("fadeInView")
fun fadeIn(view: View, duration: Long = 250L): ViewPropertyAnimator = view.fadeIn(duration)

/** [View.fadeOut] with the view passed first, as the chat room calls it. */
@JvmName("fadeOutView")
fun fadeOut(view: View, duration: Long = 250L): ViewPropertyAnimator = view.fadeOut(duration)

fun View.fadeIn(duration: Long = 250L): ViewPropertyAnimator {
    return animate()
        .withStartAction { visibility = View.VISIBLE }
        .setDuration(duration)
        .alpha(1f)
}

inline fun TextView.addDebouncedTextWatcher(
    delayMillis: Long = 0,
    crossinline action: (CharSequence) -> Unit
) {
    // The runnable reads the current text when it runs, not the text at the time it was posted.
    val runnable = Runnable { action(text) }

    addTextChangedListener(object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // With no delay the action runs synchronously on every change. Otherwise, reposting
            // the same runnable restarts the wait, so only the last change within delayMillis
            // fires.
            if (delayMillis <= 0) action(s)
            else {
                removeCallbacks(runnable)
                postDelayed(runnable, delayMillis)
            }
        }
    })
}

/** [View.slideIn] with the view passed first, as the event home calls it. */
@JvmName("slideInView")
fun slideIn(view: View, duration: Long = 250L): ViewPropertyAnimator = view.slideIn(duration)

/** [View.slideOutAndHide] with the view passed first, as the event home calls it. */
fun slideOut(view: View, duration: Long = 250L): ViewPropertyAnimator = view.slideOutAndHide(duration)

/** [Context.showToastText] with the context passed first, as the event home calls it. */
@JvmName("showToastTextIn")
fun showToastText(context: Context, text: String) = context.showToastText(text)

/** The join prompt card's fade out ([View.fadeOut]), as the event home's prompt binder calls it. */
fun View.fadeOutCard(duration: Long = 250L): ViewPropertyAnimator = fadeOut(duration)
