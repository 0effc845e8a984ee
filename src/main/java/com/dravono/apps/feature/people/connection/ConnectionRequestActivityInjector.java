/*
 * Cast target for ConnectionRequestActivityBase's component; injectActivity receives the activity
 * once.
 */
package com.dravono.apps.feature.people.connection;

public interface ConnectionRequestActivityInjector {

    void injectActivity(ConnectionRequestActivity activity);

}
