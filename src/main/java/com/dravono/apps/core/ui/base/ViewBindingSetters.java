/*
 * Writes a coloring provider, an error message handler and a link navigator straight into the
 * matching fields of a stateful fragment, with one static method per field and no required order.
 */
package com.dravono.apps.core.ui.base;

import app.theme2.AppColoringProvider;
import com.dravono.apps.core.ui.utils.LinkNavigator;

/**
 * Assigns dependencies directly to the fields of a {@link StatefulFragment}.
 */
public final class ViewBindingSetters<S, VM extends BaseViewModel<S>> {

    /**
     * Stores the provider unchecked, so null clears the field.
     */
    public static <S, VM extends BaseViewModel<S>> void setCallback(final StatefulFragment<S, VM> fragment, final AppColoringProvider appColoringManager) {
        fragment.appColoringManager = appColoringManager;
    }

    /**
     * Replaces any error handler set before.
     */
    public static <S, VM extends BaseViewModel<S>> void setListener(final StatefulFragment<S, VM> fragment, final ErrorMessageHandler errorMessageRenderer) {
        fragment.errorMessageRenderer = errorMessageRenderer;
    }

    /**
     * Despite the method name, this stores a link navigator in the fragment's linkHandler field.
     */
    public static <S, VM extends BaseViewModel<S>> void setFormatter(final StatefulFragment<S, VM> fragment, final LinkNavigator linkHandler) {
        fragment.linkHandler = linkHandler;
    }
}
