/*
 * Holds static icon resource IDs as fixed numbers; the fields are not final, so code can reassign
 * them.
 */
package com.dravono.apps.core.ui.base;

public final class DrawableRes {
    public static int iconLogo = 2131230870;
    public static int iconBanner = 2131230871;
    public static int iconAvatar = 2131230873;
    public static int iconEmpty = 2131231182;
    public static int iconError = 2131231403;
    public static int iconClose = 2131231656;
}
