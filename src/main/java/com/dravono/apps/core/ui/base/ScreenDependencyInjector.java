/*
 * Assigns collaborators to a BaseMvvmFragment's fields through static methods, one field per
 * method. The setters share no state and can run in any order. Each call overwrites the field's
 * previous value, and none of them checks for null.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.ui.Navigator;
import com.dravono.apps.core.ui.utils.LinkNavigator;

import app.theme2.AppColoringProvider;

public final class ScreenDependencyInjector<S, VM extends BaseViewModel<S>> {
    /**
     * Stores the coloring provider, not a logger, in appColoringManager.
     */
    public static <S, VM extends BaseViewModel<S>> void setLogger(BaseMvvmFragment<S, VM> baseMvvmFragment, AppColoringProvider appColoringProvider) {
        baseMvvmFragment.appColoringManager = appColoringProvider;
    }

    public static <S, VM extends BaseViewModel<S>> void setTracker(BaseMvvmFragment<S, VM> baseMvvmFragment, Navigator navigator) {
        baseMvvmFragment.coreUINavigator = navigator;
    }

    /**
     * The error handler ends up in errorMessageRenderer.
     */
    public static <S, VM extends BaseViewModel<S>> void setRouter(BaseMvvmFragment<S, VM> baseMvvmFragment, ErrorMessageHandler errorMessageHandler) {
        baseMvvmFragment.errorMessageRenderer = errorMessageHandler;
    }

    /**
     * The link navigator goes into linkHandler.
     */
    public static <S, VM extends BaseViewModel<S>> void setViewUtils(BaseMvvmFragment<S, VM> baseMvvmFragment, LinkNavigator linkNavigator) {
        baseMvvmFragment.linkHandler = linkNavigator;
    }
}
