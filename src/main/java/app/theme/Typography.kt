/*
 * Collects the app's text styles as TextStyle values, each using FontFamilies.fontFamily with an
 * explicit weight and line height. Sizes come from a TextSize level, except for display and
 * displayLarge, which use fixed sp. Top-level styles are defined directly and nested objects group
 * more styles. Many names are aliases or copies of another style, so editing a source style
 * carries through to them. The functions at the end return existing styles for callers that use a
 * call form.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.typography.TextSize

object Typography {
    /**
     * Same values as CaptionStyles.overlineStyle but a separate instance, so changing one leaves
     * the other as it is.
     */
    val overline: TextStyle = TextStyle(
        fontSize = TextSize.TINY.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 15.sp
    )
    /**
     * Likewise equal to CaptionStyles.caption without being shared with it.
     */
    val caption: TextStyle = TextStyle(
        fontSize = TextSize.SMALL.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )
    val labelMedium: TextStyle = TextStyle(
        fontSize = TextSize.REGULAR.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 21.sp
    )
    /**
     * subtitle and subheadline hold identical values as two instances: H3 size, Medium weight,
     * 24sp line height.
     */
    val subtitle: TextStyle = TextStyle(
        fontSize = TextSize.H3.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )
    val subheadline: TextStyle = TextStyle(
        fontSize = TextSize.H3.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp
    )
    val headlineSmall: TextStyle = TextStyle(
        fontSize = TextSize.H2.sizeSp.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Medium,
        lineHeight = 27.sp
    )
    /**
     * bodyLarge uses the REGULAR size, unlike BodyStyles.bodyLargeStyle at H3; its values match
     * BodyStyles.bodyStyle instead.
     */
    val bodyLarge: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 21.sp)
    val bodyMedium: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Medium, lineHeight = 21.sp)
    val headline5: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp)
    /**
     * headline6 and headline4 share the H1 size and SemiBold weight and differ only in line
     * height, 31sp against 37sp.
     */
    val headline6: TextStyle = TextStyle(fontSize = TextSize.H1.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 31.sp)
    val headline4: TextStyle = TextStyle(fontSize = TextSize.H1.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 37.sp)
    /**
     * headline3 repeats headline5's values: REGULAR size, SemiBold weight, 21sp line height.
     */
    val headline3: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp)
    val headline2: TextStyle = TextStyle(fontSize = TextSize.H3.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    val headline1: TextStyle = TextStyle(fontSize = TextSize.H2.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.SemiBold, lineHeight = 27.sp)
    /**
     * These fixed sizes, here and in displayLarge, do not follow any change to TextSize.
     */
    val display: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 37.sp
    )
    val displayLarge: TextStyle = TextStyle(
        fontSize = 48.sp,
        fontFamily = FontFamilies.fontFamily,
        fontWeight = FontWeight.Normal,
        lineHeight = 57.sp
    )

    /**
     * largeTitle and smallTitle share the REGULAR size and 22sp line height; only the weight
     * separates them, Normal against Bold.
     */
    val largeTitle: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
    val smallTitle: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

    /** A sheet's or screen's title (written from its callers). */
    val title: TextStyle = headline1

    /** A sheet's one-line title (the due payment sheet's, `TitleStyles.titleLarge`). */
    val titleLarge: TextStyle get() = TitleStyles.titleLarge

    object TitleStyles {
        val titleLarge: TextStyle = TextStyle(fontSize = TextSize.H3.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
        val titleMedium: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 21.sp)
        /**
         * Must stay below titleMedium, because object properties initialize in declaration order
         * and copying before titleMedium is set would fail on first access to TitleStyles.
         */
        val titleSmall: TextStyle = titleMedium.copy(fontWeight = FontWeight.Medium)
    }

    object CaptionStyles {
        val caption: TextStyle = TextStyle(fontSize = TextSize.SMALL.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
        /**
         * Follows the same ordering rule as titleSmall; only the weight changes, so it keeps the
         * SMALL size and 18sp line height.
         */
        val captionBold: TextStyle = caption.copy(fontWeight = FontWeight.Medium)
        val overlineStyle: TextStyle = TextStyle(fontSize = TextSize.TINY.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 15.sp)
    }

    object BodyStyles {
        val bodyLargeStyle: TextStyle = TextStyle(fontSize = TextSize.H3.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
        val bodyStyle: TextStyle = TextStyle(fontSize = TextSize.REGULAR.sizeSp.sp, fontFamily = FontFamilies.fontFamily, fontWeight = FontWeight.Normal, lineHeight = 21.sp)
    }

    /** The design system's body styles under their names (`theme.TextStyles.Body`: the menu button's text). */
    object Body {
        /**
         * All three Body names return the one BodyStyles.bodyStyle instance.
         */
        val std: TextStyle = BodyStyles.bodyStyle
        /** The booths list sheet's rows (`BoothsListBottomSheet`). */
        val bookmarkStyle: TextStyle = BodyStyles.bodyStyle
        /** The due payment sheet's message. */
        val medium: TextStyle = BodyStyles.bodyStyle
    }

    /** The text fields' styles (`textarea.TextArea`'s typed text and hint). */
    object Input {
        /**
         * Shares bodyStyle with Body, so field text and body text change together.
         */
        val text: TextStyle = BodyStyles.bodyStyle
    }

    /** The scan details' styles in the call form it uses: the scanned code, the invalid-code reason, section titles, body text. */
    fun codeStyle(): TextStyle = bodyLarge
    /**
     * Returns CaptionStyles.caption, not the top-level caption, though both hold the same values.
     */
    fun errorText(): TextStyle = CaptionStyles.caption
    fun sectionTitle(): TextStyle = headline3
    /**
     * Returns the same instance as Body.std and Input.text.
     */
    fun bodyText(): TextStyle = BodyStyles.bodyStyle
}
