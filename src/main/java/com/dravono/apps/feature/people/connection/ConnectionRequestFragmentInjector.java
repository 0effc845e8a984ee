/*
 * ConnectionRequestFragmentBase casts its generated component to this type and calls
 * injectFragment once per instance.
 */
package com.dravono.apps.feature.people.connection;

public interface ConnectionRequestFragmentInjector {

    void injectFragment(ConnectionRequestFragment fragment);
}
