package com.dravono.apps.feature.chat.form;

public final class ChatFormFragmentBinder {
    /**
     * Stores the given factory in FormsFragment's viewModelFactory field; a null argument is
     * stored as is.
     */
    public static void setComponentManager(FormsFragment formFragment, FormsViewModel.FormsViewModelFactory formsViewModelFactory) {
        formFragment.viewModelFactory = formsViewModelFactory;
    }
}
