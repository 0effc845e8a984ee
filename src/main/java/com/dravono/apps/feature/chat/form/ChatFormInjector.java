/*
 * Contract the component must meet; ChatFormFragmentBase casts its component to it.
 */
package com.dravono.apps.feature.chat.form;

public interface ChatFormInjector {
    void injectFragment(FormsFragment fragment);
}
