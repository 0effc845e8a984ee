/*
 * Gathers string resource ids as static fields, assigned from R when the class is initialised; the
 * private constructor blocks instances.
 */
package com.dravono.apps.core.ui.base;

/**
 * String resource ids, each field named after the resource it holds.
 */
public final class BaseStrings {
    private BaseStrings() {
    }

    /**
     * Not final, so these are not compile-time constants: callers read each field's current value.
     */
    public static int bookmarksMenuTitle = R.string.bookmarksMenuTitle;
    public static int emptyMessage = R.string.emptyMessage;
    public static int emptyProgramTitle = R.string.emptyProgramTitle;
    public static int emptyTitle = R.string.emptyTitle;
    public static int scheduleMenuTitle = R.string.scheduleMenuTitle;
    public static int themedEmptyMessage = R.string.themedEmptyMessage;
    public static int themedEmptyTitle = R.string.themedEmptyTitle;
}
