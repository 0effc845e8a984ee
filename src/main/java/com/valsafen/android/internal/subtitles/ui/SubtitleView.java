/*
 * Draws the text of the current subtitle cues in one TextView pinned bottom-centre inside this
 * FrameLayout. setStyle and setScale both rerun apply, which pushes colours, typeface, size and
 * edge shadow to that view. Margins are stored as percentages and turned into padding at each
 * layout, and onCues swaps in new text.
 */
package com.valsafen.android.internal.subtitles.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * Shows the text of the active subtitle cues at the bottom of the player, in a {@link CaptionStyleCompat}.
 * The text size is scaled by {@link #setScale}; the margins are percentages of the view's size.
 */
public class SubtitleView extends FrameLayout {
    private static final float DEFAULT_TEXT_SIZE_SP = 16f;

    private final TextView textView;
    private CaptionStyleCompat style = CaptionStyleCompat.getDefault();
    private float scale = 1f;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    private List<Cue> cues = Collections.emptyList();

    public SubtitleView(Context context) {
        super(context);
        textView = new TextView(context);
        // WRAP_CONTENT keeps the text box, and its background colour, hugging the lines at the
        // foot of the view.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        apply();
    }

    public CaptionStyleCompat getStyle() {
        return style;
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        apply();
    }

    public void setScale(float scale) {
        this.scale = scale;
        apply();
    }

    /**
     * Left and right are percentages of the view's width, top and bottom of its height;
     * requestLayout makes onLayout turn them into padding.
     */
    public void setTextMargins(int left, int right, int top, int bottom) {
        marginLeft = left;
        marginRight = right;
        marginTop = top;
        marginBottom = bottom;
        requestLayout();
    }

    /**
     * The cues to show now, replacing the ones shown before.
     */
    public void onCues(List<Cue> cues) {
        this.cues = cues;
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Cues without text, such as bitmap cues, are skipped; the rest are joined one per line in
        // list order.
        for (Cue cue : cues) {
            if (cue.text == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(cue.text);
        }
        textView.setText(text);
        // With no cue text the view is hidden, so an empty background box is not drawn.
        textView.setVisibility(text.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Each margin becomes a rounded-down share of this view's size: a 1080 px wide view with
        // left margin 5 gets 54 px. The padding is set before super lays out the child, so the
        // text sits inside it.
        setPadding(width * marginLeft / 100, height * marginTop / 100, width * marginRight / 100, height * marginBottom / 100);
        super.onLayout(changed, left, top, right, bottom);
    }

    private void apply() {
        textView.setTextColor(style.getForegroundColor());
        textView.setBackgroundColor(style.getBackgroundColor());
        setBackgroundColor(style.getWindowColor());
        textView.setTypeface(style.getTypeface());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP * scale);
        // Edge type 2 gets a shadow offset down and right. Types 1, 3 and 4 share a centred shadow
        // of radius 2 in the edge colour, and any other value clears the shadow.
        switch (style.getEdgeType()) {
            case 2:
                textView.setShadowLayer(4f, 2f, 2f, style.getEdgeColor());
                break;
            case 1:
            case 3:
            case 4:
                textView.setShadowLayer(2f, 0f, 0f, style.getEdgeColor());
                break;
            default:
                textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
        }
    }
}
