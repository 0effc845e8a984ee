/*
 * Static setters that inject four dependencies into CustomFieldsFragment: a ProfileStore, a
 * FileUploadInfoResolver, a MimeTypes provider and a SchedulerProvider. They match
 * SettingsFragmentFieldSetter without the ErrorMessageProvider, and each one assigns a single
 * field with no null check.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.core.ui.utils.MimeTypes;
import com.dravono.apps.feature.people.edit.ProfileStore;

import uploadinfo.FileUploadInfoResolver;

import app.schedulers.SchedulerProvider;

public final class SubFragmentFieldSetter {

    /**
     * The setters work in any order, since each touches a different field.
     */
    public static void setInjector(
            CustomFieldsFragment fragment,
            ProfileStore communicator) {
        fragment.communicator = communicator;
    }

    public static void setRouter(
            CustomFieldsFragment fragment,
            FileUploadInfoResolver fileUploadInfoResolver) {
        fragment.fileUploadInfoResolver = fileUploadInfoResolver;
    }

    public static void setFormatter(
            CustomFieldsFragment fragment,
            MimeTypes mediaFieldMimeTypesProvider) {
        fragment.mediaFieldMimeTypesProvider = mediaFieldMimeTypesProvider;
    }

    public static void setTracker(
            CustomFieldsFragment fragment,
            SchedulerProvider schedulerProvider) {
        fragment.schedulerProvider = schedulerProvider;
    }
}
