/*
 * Converts a paragraph's text, annotations and placeholders into the CharSequence that
 * ParagraphImpl lays out. Emoji processing runs first when requested and available. If there are
 * no annotations, no placeholders, D() equals its default and s() packs to zero, that string is
 * returned with no spans. Otherwise spans are added in a fixed order: style-wide spans from the
 * f3.d_2 helpers, then per-annotation spans, then placeholder spans from f3.b_2.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.compose.ui.text.font.a0_2
import androidx.compose.ui.text.font.e0_2
import androidx.compose.ui.text.font.m_2
import androidx.compose.ui.text.font.z_2
import h3.h_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.Placeholder

// Style span that leaves the paint unchanged
private val blankStyle = object : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {
    }
}

fun toCharSequence(
    text: String,
    contextFontSize: Float,
    contextTextStyle: TextStyle,
    annotations: List<AnnotatedString.d_2<out AnnotatedString.a_2>>,
    placeholders: List<AnnotatedString.d_2<Placeholder>>,
    density: Density,
    resolveTypeface: (
        fontFamily: m_2?,
        fontWeight: e0_2,
        fontStyle: z_2,
        fontSynthesis: a0_2,
    ) -> Typeface,
    useEmojiCompat: Boolean,
): CharSequence {
    // Emoji processing needs both the caller's flag and a true result from e_2.k().
    val string = if (useEmojiCompat && androidx.emoji2.text.e_2.k()) {
        val lineHeightStyle = contextTextStyle.w()?.a()
        val lineHeightStyleAlignment = if (lineHeightStyle != null) {
            y2.p.d(lineHeightStyle.b())
        } else {
            null
        }
        // Is true when no alignment is set or it differs from y2.p.b.a(). True passes 0 as the
        // last argument, and false passes 1.
        val alignment = lineHeightStyleAlignment == null ||
                !y2.p.g(
                    lineHeightStyleAlignment.j(),
                    y2.p.b.a()
                )
        // Processes the whole text with Int.MAX_VALUE as the fourth argument. The !! makes a null
        // result throw NullPointerException.
        androidx.emoji2.text.e_2.c().u(
            text, 0, text.length, Int.MAX_VALUE,
            if (alignment) 0 else 1
        )!!
    } else {
        text
    }

    if (annotations.isEmpty() &&
        placeholders.isEmpty() &&
        contextTextStyle.D() == h3.s_2.c.a() &&
        l3.v_2.f(contextTextStyle.s()) == 0L
    ) {
        return string
    }

    // An already-Spannable result keeps any spans the emoji step added, and only a plain string is
    // copied into a new SpannableString.
    val spannable = string as? Spannable ?: SpannableString(string)

    // When the whole-text decoration is Underline, blankStyle is set over the full text; that span
    // leaves the paint unchanged.
    if (contextTextStyle.A() == androidx.compose.ui.text.style.TextDecoration.Underline) {
        f3.d_2.y(spannable, blankStyle, 0, text.length)
    }

    // With emoji enabled and no platform style, the v helper is used. In every other case a
    // missing platform style falls back to h_2.d.a() and the u helper is used.
    if (isEmojiEnabled(contextTextStyle) && contextTextStyle.t() == null) {
        f3.d_2.v(spannable, contextTextStyle.s(), contextFontSize, density)
    } else {
        val platformStyle = contextTextStyle.t() ?: h_2.d.a()
        f3.d_2.u(spannable, contextTextStyle.s(), contextFontSize, density, platformStyle)
    }

    f3.d_2.C(spannable, contextTextStyle.D(), contextFontSize, density)

    f3.d_2.A(
        spannable,
        contextTextStyle,
        annotations,
        density,
        resolveTypeface
    )

    f3.d_2.m(
        spannable,
        annotations,
        contextFontSize,
        density,
        contextTextStyle.D()
    )

    f3.b_2.d(
        spannable,
        placeholders,
        density
    )

    return spannable
}

/**
 * Returns false when either nested value along the chain is null.
 */
fun isEmojiEnabled(contextTextStyle: TextStyle): Boolean {
    return contextTextStyle.w()?.a()?.c() ?: false
}
