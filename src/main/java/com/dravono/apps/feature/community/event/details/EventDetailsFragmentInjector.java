/*
 * Typed injection entry point that HiltEventDetailsFragmentBase casts generatedComponent() to.
 */
package com.dravono.apps.feature.community.event.details;

public interface EventDetailsFragmentInjector {
  void inject(AdDialogFragment fragment);
}
