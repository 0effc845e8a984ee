/*
 * Describes a subtitle font as a platform Typeface together with the FontFamily and FontStyle it
 * stands for. The base class derives the family and style from the typeface. FamilyFont and
 * FileFont store values they were built with in place of some of those derived values, and
 * TypefaceFont derives both. The companion factories build the typeface from a family, from a font
 * file path, or take one as given.
 */
package com.valsafen.android.internal.player.track.texttrack

import android.graphics.Typeface
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontFamily
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle.BOLD
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle.BOLD_ITALIC
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle.ITALIC
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle.NORMAL

sealed class TextTrackFont {
    abstract val typeface: Typeface

    /**
     * Matches only the five platform constants. Any other typeface, such as a styled copy made by
     * Typeface.create, gives null.
     */
    open val fontFamily: FontFamily?
        get() = when (typeface) {
            Typeface.DEFAULT -> FontFamily.DEFAULT
            Typeface.DEFAULT_BOLD -> FontFamily.DEFAULT_BOLD
            Typeface.SERIF -> FontFamily.SERIF
            Typeface.MONOSPACE -> FontFamily.MONOSPACE
            Typeface.SANS_SERIF -> FontFamily.SANS_SERIF
            else -> null
        }

    /**
     * Bold is checked together with italic first, so a typeface that is both maps to BOLD_ITALIC,
     * not to BOLD.
     */
    open val fontStyle: FontStyle
        get() = when {
            typeface.isBold && typeface.isItalic -> BOLD_ITALIC
            typeface.isBold -> BOLD
            typeface.isItalic -> ITALIC
            else -> NORMAL
        }

    /**
     * Keeps the requested family and style. A bold serif therefore reports SERIF, although its
     * typeface is not Typeface.SERIF and the base getter would give null.
     */
    data class FamilyFont(
        override val fontFamily: FontFamily?,
        override val fontStyle: FontStyle,
        override val typeface: Typeface
    ) : TextTrackFont()

    /**
     * Overrides only the style; fontFamily comes from the base getter applied to the file-loaded
     * typeface.
     */
    data class FileFont(
        val fontFile: String,
        override val fontStyle: FontStyle,
        override val typeface: Typeface
    ) : TextTrackFont()

    /**
     * Both family and style are derived from the wrapped typeface.
     */
    data class TypefaceFont(
        override val typeface: Typeface
    ) : TextTrackFont()

    companion object {
        fun from(typeface: Typeface): TextTrackFont = TypefaceFont(typeface)

        fun from(fontFamily: FontFamily?, fontStyle: FontStyle): TextTrackFont? {
            // A null family with NORMAL style asks for nothing, so no font is built and the caller
            // gets null.
            if (fontFamily == null && fontStyle == NORMAL) return null
            // A null family falls back to Typeface.DEFAULT as the base. For example, (null,
            // ITALIC) yields an italic default typeface, while FamilyFont still reports the family
            // as null.
            val familyTypeface = when (fontFamily) {
                FontFamily.DEFAULT -> Typeface.DEFAULT
                FontFamily.DEFAULT_BOLD -> Typeface.DEFAULT_BOLD
                FontFamily.SERIF -> Typeface.SERIF
                FontFamily.MONOSPACE -> Typeface.MONOSPACE
                FontFamily.SANS_SERIF -> Typeface.SANS_SERIF
                else -> Typeface.DEFAULT
            }
            val typeface = Typeface.create(
                familyTypeface,
                when (fontStyle) {
                    NORMAL -> Typeface.NORMAL
                    BOLD -> Typeface.BOLD
                    ITALIC -> Typeface.ITALIC
                    BOLD_ITALIC -> Typeface.BOLD_ITALIC
                }
            )
            return FamilyFont(fontFamily, fontStyle, typeface)
        }

        fun from(fontFile: String, fontStyle: FontStyle): TextTrackFont {
            // Loads the base typeface from the given path before the style is applied to it.
            val familyTypeface = Typeface.createFromFile(fontFile)
            val typeface = Typeface.create(
                familyTypeface,
                when (fontStyle) {
                    NORMAL -> Typeface.NORMAL
                    BOLD -> Typeface.BOLD
                    ITALIC -> Typeface.ITALIC
                    BOLD_ITALIC -> Typeface.BOLD_ITALIC
                }
            )
            return FileFont(fontFile, fontStyle, typeface)
        }
    }
}
