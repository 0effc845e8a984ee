/*
 * Assigns collaborators to an MvvmActivity's fields through static methods, one field per method.
 * The setters share no state, so their call order does not matter. Unlike the fragment injector,
 * this one also supplies a logout repository.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.data.repository.LogoutRepositoryApi;
import com.dravono.apps.core.ui.Navigator;

import app.theme2.AppColoringProvider;

/**
 * Static setters that write directly into an MvvmActivity's fields. Each call overwrites the
 * previous value, and null is stored as given.
 */
public final class ViewStateDependencyInjector<S, VM extends BaseViewModel<S>> {
    /**
     * Stores the coloring provider, not a logger, in appColoringManager.
     */
    public static <S, VM extends BaseViewModel<S>> void setLogger(MvvmActivity<S, VM> customField, AppColoringProvider appColoringProvider) {
        customField.appColoringManager = appColoringProvider;
    }

    public static <S, VM extends BaseViewModel<S>> void setTracker(MvvmActivity<S, VM> customField, Navigator navigator) {
        customField.coreUINavigator = navigator;
    }

    /**
     * The error handler ends up in errorMessageRenderer.
     */
    public static <S, VM extends BaseViewModel<S>> void setRouter(MvvmActivity<S, VM> customField, ErrorMessageHandler errorMessageHandler) {
        customField.errorMessageRenderer = errorMessageHandler;
    }

    /**
     * The activity's logoutRepository field is set only here in this class.
     */
    public static <S, VM extends BaseViewModel<S>> void setRepository(MvvmActivity<S, VM> customField, LogoutRepositoryApi logoutRepository) {
        customField.logoutRepository = logoutRepository;
    }
}
