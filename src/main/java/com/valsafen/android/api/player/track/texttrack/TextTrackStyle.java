/*
 * Reads and changes how shown subtitles look: background, window and font colours, edge type and
 * colour, font, font size and the four margins. The font can be set in three ways: a family and
 * style, a font file and style, or a Typeface. The getters getFont, getFontFamily and getFontFile
 * expose those forms. Colours are plain ints, and reset is the single call that clears everything
 * set here.
 */
package com.valsafen.android.api.player.track.texttrack;

import android.graphics.Typeface;

/**
 * How shown subtitles look. Sizes and margins are percentages.
 */
public interface TextTrackStyle {
    int getBackgroundColor();

    int getEdgeColor();

    EdgeType getEdgeType();

    Typeface getFont();

    int getFontColor();

    FontFamily getFontFamily();

    String getFontFile();

    int getFontSize();

    FontStyle getFontStyle();

    int getMarginBottom();

    int getMarginLeft();

    int getMarginRight();

    int getMarginTop();

    int getWindowColor();

    void reset();

    void setBackgroundColor(int color);

    void setEdgeColor(int color);

    void setEdgeType(EdgeType type);

    /**
     * One of three ways to set the font; the others take a font file path or a ready Typeface.
     */
    void setFont(FontFamily fontFamily, FontStyle fontStyle);

    void setFont(String fontFile, FontStyle fontStyle);

    void setFont(Typeface font);

    void setFontColor(int color);

    /**
     * The parameter is named fraction, but per the interface comment it is a percentage, read back
     * with getFontSize.
     */
    void setFontSize(int fraction);

    void setMarginBottom(int marginBottom);

    void setMarginLeft(int marginLeft);

    void setMarginRight(int marginRight);

    void setMarginTop(int marginTop);

    void setWindowColor(int color);

    /**
     * How the outline of the glyphs is drawn; the colour used comes from getEdgeColor.
     */
    enum EdgeType {
        EDGE_TYPE_NONE,
        EDGE_TYPE_OUTLINE,
        EDGE_TYPE_DROP_SHADOW,
        EDGE_TYPE_RAISED,
        EDGE_TYPE_DEPRESSED,
    }

    /**
     * The values have the same names as Android's built-in Typeface constants.
     */
    enum FontFamily {
        DEFAULT,
        DEFAULT_BOLD,
        SERIF,
        MONOSPACE,
        SANS_SERIF,
    }

    /**
     * The values have the same names as Android's Typeface style constants.
     */
    enum FontStyle {
        NORMAL,
        BOLD,
        ITALIC,
        BOLD_ITALIC,
    }
}
