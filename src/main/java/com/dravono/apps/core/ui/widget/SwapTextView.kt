/*
 * A text view that reads three styleable flags at construction. Depending on them, it installs a
 * span factory that swaps URL spans for non-underlined ones and posts a step that makes links
 * clickable. Link taps go to a LinkNavigator fetched from the application's Hilt singleton
 * component through an entry point, so the view needs no field injection. textStyle exposes the
 * current typeface style as a settable property.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dravono.apps.core.ui.StyleableAttrs
import com.dravono.apps.core.ui.utils.LinkClickHandler
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.NoUnderlineUrlSpan
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import me.saket.bettermovementmethod.BetterLinkMovementMethod

open class SwapTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val defaultSpannable: Boolean
    private val autoLinkify: Boolean

    val openLinksInApp: Boolean

    /**
     * Resolved on every access rather than cached, so each linkify call looks up the entry point
     * from the application context.
     */
    private val linkHandlerEntryPoint: LinkHandlerEntryPoint
        get() {
            return EntryPointAccessors.fromApplication(
                context.applicationContext,
                LinkHandlerEntryPoint::class.java
            )
        }


    /**
     * Defaults are defaultSpannable false, openLinksInApp true and autoLinkify true. A view with
     * no XML attributes therefore gets the custom factory and the posted linkifying.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.SwapTextView, defStyleAttr, 0
        ).apply {
            try {
                defaultSpannable =
                    getBoolean(StyleableAttrs.SwapTextView_defaultSpannable, false)
                openLinksInApp = getBoolean(
                    StyleableAttrs.SwapTextView_openLinksInApp,
                    true
                )
                autoLinkify = getBoolean(
                    StyleableAttrs.SwapTextView_autoLinkify,
                    true
                )
            } finally {
                // recycle runs in finally so the TypedArray is released even if a read throws.
                recycle()
            }
        }

        if (!defaultSpannable) {
            // Only spannable text set after this call goes through the factory.
            setSpannableFactory(spannableFactory)
        }
        if (openLinksInApp) {
            // Posted so linkifying runs after construction, once the text is in place. When
            // openLinksInApp is false, no movement method or click listener is installed here.
            post {
                applyAutoLinkify(this)
            }
        }
    }

    var textStyle: Int
        get() {
            return typeface.style
        }
        set(value) {
            // Skips all work when the style is unchanged. Typeface.create derives the new style
            // from the current typeface.
            if (typeface.style != value) {
                setTypeface(Typeface.create(typeface, value), value)
                invalidate()
            }
        }

    private fun applyAutoLinkify(view: SwapTextView) {
        // autoLinkify selects HTML-based linkifying; otherwise pattern linkifying runs with the
        // default Linkify.ALL mask.
        if (view.autoLinkify) {
            view.linkifyText()
        } else {
            view.setLinkHandler()
        }
    }

    fun linkifyText() {
        BetterLinkMovementMethod.linkifyHtml(this)
            .setOnLinkClickListener(LinkClickHandler(linkHandlerEntryPoint.getLinkHandler()))
    }

    fun setLinkHandler(linkifyMask: Int = Linkify.ALL) {
        BetterLinkMovementMethod.linkify(linkifyMask, this)
            .setOnLinkClickListener(LinkClickHandler(linkHandlerEntryPoint.getLinkHandler()))
    }

    // Replaces every URLSpan with a NoUnderlineUrlSpan for the same URL.
    private class UrlRedirectSpannable(source: CharSequence) :
        SpannableString(source) {
        override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
            // Every span added through setSpan passes through here, including spans added later by
            // linkify when the text is this spannable.
            val actualSpan = if (what is URLSpan) {
                NoUnderlineUrlSpan(what.url)
            } else {
                what
            }

            return super.setSpan(actualSpan, start, end, flags)
        }
    }

    private class SpannableFactory : Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable =
            UrlRedirectSpannable(source)
    }

    companion object {
        /**
         * One stateless factory instance is shared by all SwapTextView instances.
         */
        private val spannableFactory: SpannableFactory = SpannableFactory()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LinkHandlerEntryPoint {
        fun getLinkHandler(): LinkNavigator
    }
}
