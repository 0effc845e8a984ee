/*
 * Builds a paragraph's styled text and layout once, in the constructor. The paint is set up from
 * the style, and the style's top-level span style is applied to the paint. Whatever f3.e_2.a
 * returns as not applied is prepended as an annotation covering the whole text. Text, annotations
 * and placeholders then go through toCharSequence, and the result, the paint and the layout flags
 * build the z_2 layout that d() and g() read. Typefaces are resolved on demand, and results that
 * are not immediate are kept in TypefaceHolder objects that a() checks for staleness.
 */
package app.text

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.text.font.a0_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.font.e0_2
import androidx.compose.ui.text.font.m_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.AnnotatedString
import y2.g0_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import z2.z_2

class ParagraphImpl(
    private val text: String,
    val style: TextStyle,
    private val annotations: List<AnnotatedString.d_2<out AnnotatedString.a_2>>,
    private val placeholders: List<AnnotatedString.d_2<Placeholder>>,
    private val fontFamilyResolver: m_2.b_2,
    private val density: Density,
) : g0_2 {
    /**
     * Holds the most recent holder. Each new TypefaceHolder is created with the previous one, so
     * only the latest is referenced here.
     */
    private var typefaceLoader: TypefaceHolder? = null

    val paint = ClusterEngine(Paint.ANTI_ALIAS_FLAG, density.density)
    /**
     * Decided once at construction. a() later compares it with the current state to detect a
     * change.
     */
    private val useEmojiCompat =
        if (!CommonConnectionsSection.isEmojiCompatRequested(style)) false
        else ContactInfoSynchronizationEnqueuer.loadState().value
    val layoutFlags = CommonConnectionsSection.layoutFlagsFor(style.B(), style.u())
    val charSequence: CharSequence
    val layout: z_2

    init {
        f3.e_2.e(paint, style.E())
        val spanStyle: SpanStyle = style.N()
        val hasSpanStyle = annotations.any { it.g() is SpanStyle }
        val notAppliedStyle = f3.e_2.a(paint, spanStyle, ::resolveTypeface, density, hasSpanStyle)
        // The leftover style goes at position 0, spanning 0 to text.length, and the original
        // annotations follow it, so two annotations become a list of three.
        val localAnnotations = if (notAppliedStyle != null) {
            List(annotations.size + 1) { position ->
                if (position == 0) AnnotatedString.d_2(notAppliedStyle, 0, text.length) else annotations[position - 1]
            }
        } else {
            annotations
        }
        charSequence = toCharSequence(
            text = text,
            contextFontSize = paint.textSize,
            contextTextStyle = style,
            annotations = localAnnotations,
            placeholders = placeholders,
            density = density,
            resolveTypeface = ::resolveTypeface,
            useEmojiCompat = useEmojiCompat,
        )
        layout = z_2(
            charSequence,
            paint,
            layoutFlags
        )
    }

    /**
     * Returns the resolver's value directly when the result is an a1_2.b_2. Any other result is
     * wrapped in a new TypefaceHolder that becomes typefaceLoader, and that holder's typeface is
     * returned.
     */
    private fun resolveTypeface(
        fontFamily: m_2?,
        fontWeight: e0_2,
        fontStyle: androidx.compose.ui.text.font.z_2,
        fontSynthesis: a0_2,
    ): Typeface {
        val result = fontFamilyResolver
            .a(fontFamily, fontWeight, fontStyle.i(), fontSynthesis.m())
        return when (result) {
            is a1_2.b_2 -> result.value as Typeface
            else -> {
                TypefaceHolder(result, typefaceLoader)
                    .also { typefaceLoader = it }
                    .typeface
            }
        }
    }

    /**
     * Reports true when the latest typeface holder is stale. It also reports true when emoji
     * compat was off at construction, the style requests it, and the loaded state is now true.
     */
    override fun a(): Boolean {
        return typefaceLoader?.isStale ?: false || (
                !useEmojiCompat &&
                        CommonConnectionsSection.isEmojiCompatRequested(style) &&
                        ContactInfoSynchronizationEnqueuer.loadState().value
                )
    }

    override fun d(): Float = layout.g()

    override fun g(): Float = layout.h()
}
