/*
 * Writes a coloring provider and an error message handler straight into the matching fields of a
 * bottom sheet fragment, with one static method per field.
 */
package com.dravono.apps.core.ui.base;

import app.theme2.AppColoringProvider;

/**
 * Assigns dependencies directly to the fields of a {@link BaseBottomSheetFragment}.
 */
public final class StateBindingSetters<S extends ThemeProvider, VM extends BaseViewModel<S>> {

    /**
     * The argument is stored without checks, so passing null clears the fragment's coloring
     * manager.
     */
    public static <S extends ThemeProvider, VM extends BaseViewModel<S>> void setCallback(final BaseBottomSheetFragment<S, VM> fragment, final AppColoringProvider coloringManager) {
        fragment.appColoringManager = coloringManager;
    }

    /**
     * Overwrites any handler set earlier; calling it again replaces the previous one.
     */
    public static <S extends ThemeProvider, VM extends BaseViewModel<S>> void setListener(final BaseBottomSheetFragment<S, VM> fragment, final ErrorMessageHandler errorMessageRenderer) {
        fragment.errorMessageRenderer = errorMessageRenderer;
    }
}
