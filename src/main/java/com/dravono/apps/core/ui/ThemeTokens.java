package com.dravono.apps.core.ui;

/**
 * Written from its caller (the common connections row, {@code app.connection.ui.CommonConnectionsView}):
 * the dimension resource of a common connection's avatar, the app's avatar size.
 */
public final class ThemeTokens {
    private ThemeTokens() {
    }

    public static int defaultDimension = R.dimen.avatar_size;
}
