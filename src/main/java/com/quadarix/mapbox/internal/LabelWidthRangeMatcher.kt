package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

private const val LABEL_WIDTH_FALLBACK_MAX = 9.999999999E9

/** Maps a label max width of 0 to a practically unlimited width, keeps any other value. */
internal object LabelWidthRangeMatcher : (Expression.ExpressionBuilder) -> Unit {
    /**
     * For example, a max width of 0 becomes 9999999999, while a max width of 12 stays 12.
     */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get(LabelMaxWidthGetter)
        builder.literal(0.0)
        builder.literal(LABEL_WIDTH_FALLBACK_MAX)
        builder.get(FallbackLabelMaxWidthGetter)
    }
}
