/*
 * Re-exports styleable arrays and their attribute indices from R as public static fields, one
 * array per view followed by its indices. A caller passes an array to obtainStyledAttributes and
 * reads each value at the matching index. An index is only meaningful against the TypedArray
 * obtained from its own array. The fields are not final, so they are copied from R when the class
 * initializes.
 */
package com.dravono.apps.core.ui;

/**
 * Styleable arrays and attribute indices of the core views, each field named as the views read it.
 */
public final class StyleableAttrs {
    /**
     * Private so the class is never instantiated; it only holds static fields.
     */
    private StyleableAttrs() {
    }

    public static int[] EmptyViewComposeView = R.styleable.EmptyViewComposeView;
    public static int titleAttr = R.styleable.EmptyViewComposeView_title;
    public static int messageAttr = R.styleable.EmptyViewComposeView_message;
    public static int actionTextAttr = R.styleable.EmptyViewComposeView_actionText;
    public static int imageDrawableAttr = R.styleable.EmptyViewComposeView_imageDrawable;

    public static int[] SimpleEditTextComposeView = R.styleable.SimpleEditTextComposeView;
    /**
     * The android_ prefix marks framework attributes, here android:maxLength, android:enabled and
     * android:text, declared in this styleable.
     */
    public static int maxLength = R.styleable.SimpleEditTextComposeView_android_maxLength;
    public static int enabled = R.styleable.SimpleEditTextComposeView_android_enabled;
    public static int text = R.styleable.SimpleEditTextComposeView_android_text;

    public static int[] SwapEditTextComposeView = R.styleable.SwapEditTextComposeView;
    /**
     * From here on the index field names keep the Styleable_attr form of R, unlike the short names
     * above.
     */
    public static int SwapEditTextComposeView_prefix = R.styleable.SwapEditTextComposeView_prefix;
    public static int SwapEditTextComposeView_maxLength = R.styleable.SwapEditTextComposeView_maxLength;

    public static int[] ValidaTableTextFieldView = R.styleable.ValidaTableTextFieldView;
    public static int ValidaTableTextFieldView_hint = R.styleable.ValidaTableTextFieldView_android_hint;
    public static int ValidaTableTextFieldView_inputType = R.styleable.ValidaTableTextFieldView_inputType;
    public static int ValidaTableTextFieldView_invalidateBlankText = R.styleable.ValidaTableTextFieldView_invalidateBlankText;

    public static int[] SwapTextView = R.styleable.SwapTextView;
    public static int SwapTextView_defaultSpannable = R.styleable.SwapTextView_defaultSpannable;
    public static int SwapTextView_openLinksInApp = R.styleable.SwapTextView_openLinksInApp;
    public static int SwapTextView_autoLinkify = R.styleable.SwapTextView_autoLinkify;
}
