/*
 * Static setters that inject five dependencies into BioFragment fields: an ErrorMessageProvider, a
 * ProfileStore, a SchedulerProvider, a FileUploadInfoResolver and a MimeTypes provider. Each
 * setter writes one field directly with no checks, so the fields must be accessible from this
 * package.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.core.ui.ErrorMessageProvider;
import com.dravono.apps.core.ui.utils.MimeTypes;
import com.dravono.apps.feature.people.edit.ProfileStore;

import uploadinfo.FileUploadInfoResolver;

import app.schedulers.SchedulerProvider;

public final class SettingsFragmentFieldSetter {

    /**
     * The ErrorMessageProvider is stored in the field named coroutineDispatchers; match setters to
     * fields by this assignment, not by their names.
     */
    public static void setNavigator(
            BioFragment fragment,
            ErrorMessageProvider coroutineDispatchers) {
        fragment.coroutineDispatchers = coroutineDispatchers;
    }

    public static void setInjector(
            BioFragment fragment,
            ProfileStore communicator) {
        fragment.communicator = communicator;
    }

    public static void setTracker(
            BioFragment fragment,
            SchedulerProvider schedulerProvider) {
        fragment.schedulerProvider = schedulerProvider;
    }

    public static void setRouter(
            BioFragment fragment,
            FileUploadInfoResolver fileUploadInfoResolver) {
        fragment.fileUploadInfoResolver = fileUploadInfoResolver;
    }

    public static void setFormatter(
            BioFragment fragment,
            MimeTypes mediaFieldMimeTypesProvider) {
        fragment.mediaFieldMimeTypesProvider = mediaFieldMimeTypesProvider;
    }
}
