/*
 * Holds resource ids as static ints, so Java and Kotlin callers can reach this module's R entries
 * through one class. Each field is copied from its R entry when the class is first loaded. The
 * fields are static but not final, so they are not compile-time constants and callers read them at
 * run time. Most are string ids and four are colour ids; both are plain ints, so each caller must
 * pass a field to the lookup that matches its type.
 */
package com.dravono.apps.core.ui;

/**
 * Colour and string resource ids, each field named after the resource it holds.
 */
public final class CommonStrings {
    /**
     * Private so the class is never instantiated; it serves only as a holder of static fields.
     */
    private CommonStrings() {
    }

    /**
     * Resource names are case-sensitive, so EMPTY_TITLE and emptyTitle below point at two separate
     * strings, as do ERROR_TITLE and errorTitle.
     */
    public static int EMPTY_TITLE = R.string.EMPTY_TITLE;
    public static int ERROR_TITLE = R.string.ERROR_TITLE;
    public static int actionLabel = R.string.actionLabel;
    public static int appLinkPathPrefix = R.string.appLinkPathPrefix;
    /**
     * A colour id, not a string id: resolve it with a colour lookup such as getColor, as with
     * dividerColor, footerColor and headerColor.
     */
    public static int backgroundColor = R.color.backgroundColor;
    public static int bluetooth = R.string.bluetooth;
    public static int buttonBackgroundTagRes = R.string.buttonBackgroundTagRes;
    public static int buttonTextTagRes = R.string.buttonTextTagRes;
    public static int connection_label_connected = R.string.connection_label_connected;
    public static int defaultErrorMessage = R.string.defaultErrorMessage;
    public static int dividerColor = R.color.dividerColor;
    public static int editTextTagRes = R.string.editTextTagRes;
    public static int emptyAction = R.string.emptyAction;
    public static int emptyAnimation = R.string.emptyAnimation;
    public static int emptyMessage = R.string.emptyMessage;
    public static int emptyState = R.string.emptyState;
    public static int emptyStateAction = R.string.emptyStateAction;
    public static int emptyTitle = R.string.emptyTitle;
    public static int empty_list_action = R.string.empty_list_action;
    public static int errorAction = R.string.errorAction;
    public static int errorAnimation = R.string.errorAnimation;
    public static int errorState = R.string.errorState;
    public static int errorStateAction = R.string.errorStateAction;
    public static int errorTitle = R.string.errorTitle;
    public static int exhibitorList = R.string.exhibitorList;
    public static int exhibitorMeetingSentDeclinedText = R.string.exhibitorMeetingSentDeclinedText;
    public static int footerColor = R.color.footerColor;
    public static int genericError = R.string.genericError;
    public static int headerColor = R.color.headerColor;
    public static int imageViewTagRes = R.string.imageViewTagRes;
    public static int myScheduleTitle = R.string.myScheduleTitle;
    public static int numberFormat = R.string.numberFormat;
    public static int p = R.string.p;
    public static int productListContent = R.string.productListContent;
    public static int q = R.string.q;
    public static int selectParticipants = R.string.selectParticipants;
    public static int selected = R.string.selected;
    public static int shareMessageFormat = R.string.shareMessageFormat;
    public static int shareSubject = R.string.shareSubject;
    public static int textViewTagRes = R.string.textViewTagRes;
    public static int themedEmptyAnimation = R.string.themedEmptyAnimation;
    public static int tryAgain = R.string.tryAgain;
    public static int welcomeAssetsRes = R.string.welcomeAssetsRes;
}
