/*
 * Static setters that write three injected dependencies into EditGeneralInfoFragment fields: a
 * TmpFileManager, a FileUriGenerator and a ProfileStore.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.ProfileStore;

import app.files.FileUriGenerator;

import app.storage.TmpFileManager;

public final class DetailFragmentFieldSetter {

    public static void setNavigator(
            EditGeneralInfoFragment fragment,
            TmpFileManager tmpFileManager) {
        fragment.tmpFileManager = tmpFileManager;
    }

    public static void setLogger(
            EditGeneralInfoFragment fragment,
            FileUriGenerator uriGenerator) {
        fragment.uriGenerator = uriGenerator;
    }

    /**
     * Each setter overwrites only its own field, so they may run in any order.
     */
    public static void setInjector(
            EditGeneralInfoFragment fragment,
            ProfileStore communicator) {
        fragment.communicator = communicator;
    }
}
