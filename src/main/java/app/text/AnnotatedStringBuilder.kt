/*
 * Turns a Compose AnnotatedString into an Android SpannableString. buildSpannedString copies the
 * plain text, applies each span style through applySpanStyle, then attaches two kinds of
 * annotation ranges and finally link annotations. applySpanStyle converts one style into several
 * platform spans over a single range, some set directly and some through f3.d_2 helpers. Every
 * span is added with SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at a span's edges is not
 * covered by it.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.font.a0_2
import androidx.compose.ui.text.font.e0_2
import androidx.compose.ui.text.font.f_2
import androidx.compose.ui.text.font.i0_2
import androidx.compose.ui.text.font.m_2
import androidx.compose.ui.text.font.z_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.AnnotatedString
import y2.i4_2
import y2.j4_2
import androidx.compose.ui.text.SpanStyle
import y2.r_2

/**
 * Each part of the style is checked on its own, and only the parts that are present add a span,
 * except the f3.d_2 calls, which receive their values unconditionally.
 */
private fun applySpanStyle(
    spannable: SpannableString,
    spanStyle: SpanStyle,
    start: Int,
    end: Int,
    density: Density,
    fontFamilyResolver: m_2.b_2
) {
    val color = spanStyle.g()
    f3.d_2.n(spannable, color, start, end)

    f3.d_2.s(
        spannable,
        spanStyle.k(),
        density,
        start,
        end
    )

    // One StyleSpan is added when either of the two values is set. The missing one takes its
    // default, and both are combined by f_2.c.
    if (spanStyle.n() != null || spanStyle.l() != null) {
        val fontWeight = spanStyle.n() ?: e0_2.b.d()
        val fontStyle = spanStyle.l()?.i() ?: z_2.b.b()
        spannable.setSpan(
            StyleSpan(
                f_2.c(
                    fontWeight,
                    fontStyle
                )
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    spanStyle.i()?.let {
        // A family of type i0_2 becomes a TypefaceSpan directly. Any other family is first
        // resolved through fontFamilyResolver into a Typeface, and the result is cast, so a
        // non-Typeface value throws ClassCastException.
        if (it is i0_2) {
            spannable.setSpan(
                TypefaceSpan(it.i()),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val typeface = m_2.b_2.b(
                fontFamilyResolver,
                it,
                null,
                0,
                spanStyle.m()?.m() ?: a0_2.b.a(),
                6,
                null
            ).getValue() as Typeface

            spannable.setSpan(
                TypefaceSpanFactory.create(typeface),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // The two decorations are tested separately, so a decoration containing both adds both an
    // underline and a strikethrough span.
    spanStyle.s()?.let { textDecoration ->
        if (textDecoration.d(androidx.compose.ui.text.style.TextDecoration.Underline)) {
            spannable.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (textDecoration.d(androidx.compose.ui.text.style.TextDecoration.Companion.b())) {
            spannable.setSpan(
                StrikethroughSpan(),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // A non-null value becomes a ScaleXSpan, which stretches glyph width by its factor.
    spanStyle.u()?.let {
        spannable.setSpan(
            ScaleXSpan(it.b()),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    f3.d_2.w(
        spannable,
        spanStyle.p(),
        start,
        end
    )

    f3.d_2.j(spannable, spanStyle.d(), start, end)
}

/**
 * Span styles are applied before the annotation and link ranges, so those later spans are attached
 * after the style spans on the same text.
 */
fun buildSpannedString(
    annotatedString: AnnotatedString,
    density: Density,
    fontFamilyResolver: m_2.b_2,
    urlSpanCache: EventAdvertisementRepository
): SpannableString {
    val spannedString = SpannableString(annotatedString.j())

    // A null style list skips this step, and the text keeps no style spans.
    annotatedString.h()?.forEach {
        applySpanStyle(
            spannedString,
            // copy of the span style with only its sixth property passed explicitly (as null)
            SpanStyle.b(
                it.a(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                null, 65503, null
            ),
            it.b(),
            it.c(),
            density,
            fontFamilyResolver
        )
    }

    // Queries the whole text, from 0 to length. Each item is cast to i4_2, so an item of any other
    // type throws ClassCastException.
    annotatedString.k(0, annotatedString.length).forEach { range ->
        val item = range.a() as i4_2
        spannedString.setSpan(
            f3.f_2.a(item),
            range.b(),
            range.c(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // These ranges become spans through urlSpanCache.toUrlSpan, with the same cast rule, using
    // j4_2.
    annotatedString.l(0, annotatedString.length).forEach { range ->
        val item = range.a() as j4_2
        spannedString.setSpan(
            urlSpanCache.toUrlSpan(item),
            range.b(),
            range.c(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Zero-length links are dropped, because a span whose start equals its end covers no
    // characters.
    annotatedString.e(0, annotatedString.length)
        .filter { it.h() != it.f() }
        .forEach { linkRange ->
            val urlAnnotation = linkRange.g()
            // An r_2.b_2 link whose a() is null goes to toUrlLinkSpan with its range retyped.
            // Every other link goes to toLinkSpan unchanged.
            val span = if (urlAnnotation is r_2.b_2 && urlAnnotation.a() == null) {
                urlSpanCache.toUrlLinkSpan(linkRange.toUrlRange())
            } else {
                urlSpanCache.toLinkSpan(linkRange)
            }

            spannedString.setSpan(
                span,
                linkRange.h(), linkRange.f(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    return spannedString
}

/**
 * Rebuilds the range with its item cast to r_2.b_2 and the same start and end, so the narrowed
 * type matches toUrlLinkSpan; any other item type throws.
 */
private fun AnnotatedString.d_2<r_2>.toUrlRange(): AnnotatedString.d_2<r_2.b_2> = AnnotatedString.d_2(g() as r_2.b_2, h(), f())
