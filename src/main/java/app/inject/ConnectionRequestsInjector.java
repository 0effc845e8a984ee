package app.inject;

import com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment;

/**
 * Implemented by the object Y0() returns; InjectableFragment casts to it.
 */
public interface ConnectionRequestsInjector {
    void injectConnectionRequests(ConnectionRequestsFragment fragment);
}
