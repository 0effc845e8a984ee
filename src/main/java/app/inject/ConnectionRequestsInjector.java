package app.inject;

import com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment;

/**
 * Implemented by the object generatedComponent() returns; InjectableFragment casts to it.
 */
public interface ConnectionRequestsInjector {
    void injectConnectionRequests(ConnectionRequestsFragment fragment);
}
