package androidx.compose.material3

import com.dravono.apps.android.ui.main.menu.runIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

// R8 names of Material 3's composables as decompiled code calls them, in their compiled form
// (composer, changed flags and default mask last). Each hands on to the composable it stands for
// within the caller's composition.


/**
 * `SurfaceKt`: `g` is `Surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content)`; colours as packed values, elevations in dp.
 */
object ll_2 {
    fun g(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = runIn(composer) {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            border = if (defaults and 64 != 0) null else border,
        ) {
            content(currentComposer, 0)
        }
    }
}

/**
 * `TextKt`: `l` is `Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, onTextLayout, style)`; colours and text units as packed values, the overflow as its
 * number (1 clip, 2 ellipsis, 3 visible).
 */
object yn_2 {
    @JvmStatic
    @JvmName("l")
    fun l(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = runIn(composer) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        Text(
            text = text,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
            autoSize = if (isDefault(3)) null else autoSize,
            fontSize = if (isDefault(4)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontStyle = if (isDefault(5)) null else fontStyle,
            fontWeight = if (isDefault(6)) null else fontWeight,
            fontFamily = if (isDefault(7)) null else fontFamily,
            letterSpacing = if (isDefault(8)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration = if (isDefault(9)) null else textDecoration,
            textAlign = if (isDefault(10)) null else textAlign,
            lineHeight = if (isDefault(11)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = if (isDefault(12)) TextOverflow.Clip else textOverflowOf(overflow),
            softWrap = if (isDefault(13)) true else softWrap,
            maxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(15)) 1 else minLines,
            onTextLayout = if (isDefault(16)) null else onTextLayout,
            style = if (isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }

    /** A text unit from its packed form: the unit type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
    private fun textUnitOf(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(raw.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(raw.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    private fun textOverflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
