package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.data.repository.MeetingSlotsSync;
import com.dravono.apps.core.ui.Navigator;

import app.theme2.AppColoringProvider;

/**
 * Static setters that write directly into a CustomField's fields. Each call overwrites the
 * previous value, and null is stored as given.
 */
public final class ViewStateDependencyInjector<S, VM extends BaseViewModel<S>> {
    public static <S, VM extends BaseViewModel<S>> void setLogger(CustomField<S, VM> customField, AppColoringProvider appColoringProvider) {
        customField.coloringManager = appColoringProvider;
    }

    public static <S, VM extends BaseViewModel<S>> void setTracker(CustomField<S, VM> customField, Navigator navigator) {
        customField.coreUINavigator = navigator;
    }

    public static <S, VM extends BaseViewModel<S>> void setRouter(CustomField<S, VM> customField, ErrorMessageHandler errorMessageHandler) {
        customField.errorMessageRenderer = errorMessageHandler;
    }

    public static <S, VM extends BaseViewModel<S>> void setRepository(CustomField<S, VM> customField, MeetingSlotsSync meetingSlotsSync) {
        // Stores the MeetingSlotsSync in the field named logoutRepository.
        customField.logoutRepository = meetingSlotsSync;
    }
}
