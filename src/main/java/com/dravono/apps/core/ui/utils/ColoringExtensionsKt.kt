/*
 * Extension functions that recolor widgets from an AppColoring or from a single color.
 * applyColoringToChildren walks a view group's descendants and picks a recoloring for each view by
 * its class and tag. Edit texts reuse the private cursor and select-handle tinting helpers, and
 * rating bars go through applyColoringToRatingBar. None of the functions keeps state, so a later
 * call simply overrides colors set by an earlier one.
 */
package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.UiDefaults
import app.theme2.AppColoring

/**
 * Tints the text cursor with the given color.
 */
private fun EditText.tintCursor(@ColorInt color: Int) {
    // Nothing happens when there is no cursor drawable; the wrapped drawable is set back because
    // wrap may return a different object.
    this.textCursorDrawable?.let { cursor ->
        val tintedDrawable = DrawableCompat.wrap(cursor).apply {
            DrawableCompat.setTint(this, color)
        }
        this.textCursorDrawable = tintedDrawable
    }
}

/**
 * Applies [RatingBar] coloring for progress, secondary progress and the background layer.
 */
fun RatingBar.applyColoringToRatingBar(coloring: AppColoring) {
    progressTintList = ColorStateList.valueOf(coloring.secondaryColor)
    secondaryProgressTintList =
        ColorStateList.valueOf(coloring.secondaryColor.withAlpha(17))
    (progressDrawable as LayerDrawable).apply {
        // progressDrawable must be a LayerDrawable or the cast throws; only layer 0 gets the
        // primary-based tint.
        getDrawable(0).setTint(coloring.primaryColor.withAlpha(17))
    }
}

/**
 * Tints the text select handle with the given color.
 */
private fun EditText.tintSelectHandle(@ColorInt color: Int) {
    this.textSelectHandle?.let { cursor ->
        val tintedDrawable = DrawableCompat.wrap(cursor).apply {
            DrawableCompat.setTint(this, color)
        }
        this.textSelectHandle = tintedDrawable
    }
}

/**
 * This extension method is intended to change the color to every widgets in a ViewGroup, using CommonStrings tag.
 */
fun ViewGroup.applyColoringToChildren(coloring: AppColoring) {
    // Tags are resolved once; a view matches only if its tag is a String equal to one of these
    // texts.
    val textViewTag = context.getString(CommonStrings.textViewTagRes)
    val buttonBackgroundTag = context.getString(CommonStrings.buttonBackgroundTagRes)
    val buttonTextTag = context.getString(CommonStrings.buttonTextTagRes)
    val editTextTag = context.getString(CommonStrings.editTextTagRes)
    val imageViewTag = context.getString(CommonStrings.imageViewTagRes)
    getViewsRecursive().forEach { view ->
        when {
            // when takes the first matching branch, and Button and EditText extend TextView, so
            // either one tagged with the text view tag gets only this coloring.
            view is TextView && view.tag == textViewTag -> {
                view.setTextColor(coloring.textColor)
                view.setLinkTextColor(coloring.secondaryColor)
            }
            view is Button && view.tag == buttonBackgroundTag -> {
                view.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
                // Toggle the pressed state so the new tint is drawn
                view.isPressed = true
                view.isPressed = false
            }
            view is Button && view.tag == buttonTextTag -> {
                view.setTextColor(coloring.secondaryColor)
            }
            view is EditText && view.tag == editTextTag -> {
                view.setTextColor(coloring.textColor)
                view.tintSelectHandle(coloring.secondaryColor)
                view.tintCursor(coloring.secondaryColor)
                // mutate gives this view its own drawable state, so the color filter does not
                // spread to other views sharing the background.
                view.background.mutate().let {
                    it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        coloring.secondaryColor,
                        BlendModeCompat.SRC_ATOP
                    )
                    view.background = it
                }
            }
            view is ImageView && view.tag == imageViewTag -> {
                view.imageTintList = ColorStateList.valueOf(coloring.textColor)
            }
            // Rating bars are recolored whatever their tag.
            view is RatingBar -> {
                view.applyColoringToRatingBar(coloring)
            }
        }
    }
}

fun SwipeRefreshLayout.applyColoringToSwipeRefresh(coloring: AppColoring) {
    // The spinner cycles through the primary color, then the secondary color.
    setColorSchemeColors(coloring.primaryColor, coloring.secondaryColor)
    setProgressBackgroundColorSchemeResource(ColorPalette.swipeRefreshBackground)
}

/**
 * Apply coloring for editText and highlights to use the secondary color.
 */
fun EditText.applyColoringToEditText(coloring: AppColoring) {
    setTextColor(coloring.textColor)
    tintCursor(coloring.secondaryColor)
    tintSelectHandle(coloring.secondaryColor)
    highlightColor = coloring.secondaryColor.withAlpha(80)
}

fun SearchView.setSearchViewTextColor(@ColorInt textColor: Int) {
    findViewById<EditText>(R.id.search_src_text).apply {
        // The text appearance also sets a text color, so setTextColor must come after it for the
        // given color to win.
        TextViewCompat.setTextAppearance(this, UiDefaults.textAppearance)
        setTextColor(textColor)
    }
}

fun TextView.applyPressedTextColor(@ColorInt pressedColor: Int) {
    val textView = this
    // Pressed maps to pressedColor; not pressed and the empty fallback both map to the old default
    // color, so other colors of the original list, such as a disabled color, are dropped.
    textColors.also { implicitTextColors ->
        val stateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(
                pressedColor,
                implicitTextColors.defaultColor,
                implicitTextColors.defaultColor
            )
        )
        textView.setTextColor(stateList)
        // The same list tints compound drawables, so icons change color together with the text.
        TextViewCompat.setCompoundDrawableTintList(textView, stateList)
    }
}
