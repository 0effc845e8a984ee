package com.dravono.apps.feature.chat.form;

public final class ChatFormFragmentBinder {
    /**
     * Stores the given factory in FormFragment2's viewModelFactory field; a null argument is
     * stored as is.
     */
    public static void setComponentManager(FormFragment2 formFragment, FormsViewModel.FormsViewModelFactory formsViewModelFactory) {
        formFragment.viewModelFactory = formsViewModelFactory;
    }
}
