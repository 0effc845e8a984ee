/*
 * Implemented by the component; HiltBookMeetingFragment casts generatedComponent() to this type
 * before injecting.
 */
package com.dravono.apps.feature.briledor.meet;

public interface BookMeetingFragment_GeneratedInjector {
  void injectFragment(BookMeetingFragment bookMeetingFragment);
}
