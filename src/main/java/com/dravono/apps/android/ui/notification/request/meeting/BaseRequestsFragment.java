package com.dravono.apps.android.ui.notification.request.meeting;

import app.inject.InjectableFragment;
import app.notification.requests.NotificationRequestsPresenter;
import app.notification.requests.RequestsViewState;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the meeting requests screen (MeetingRequestsFragment), which names it by its simple
 * name in this package: the connection requests' Hilt base ({@link InjectableFragment}, on the same
 * requests' list base) with its injection, once on first attach, through the graph's
 * {@link MeetingRequestInjector}.
 */
public abstract class BaseRequestsFragment<S extends RequestsViewState<?>, VM extends NotificationRequestsPresenter<?, S>>
    extends InjectableFragment<S, VM> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingRequestInjector) generatedComponent()).injectMeetingRequestsFragment((MeetingRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
