/*
 * Contract the generated component must satisfy; HiltBookMeetingActivity casts to it to inject.
 */
package com.dravono.apps.feature.briledor.meet;

public interface BookMeetingActivity_GeneratedInjector {
  void injectActivity(BookMeetingActivity bookMeetingActivity);
}
