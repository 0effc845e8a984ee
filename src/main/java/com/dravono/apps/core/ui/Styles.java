package com.dravono.apps.core.ui;

/**
 * Style resource ids, each field named after its use (written from the scan switcher's call).
 */
public final class Styles {
    private Styles() {
    }

    public static int toolbarSubtitle = com.dravono.apps.R.style.Core_UiDefaults_defaultSubtitleStyle;
}
