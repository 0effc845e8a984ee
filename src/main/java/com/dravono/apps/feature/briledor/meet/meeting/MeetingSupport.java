/*
 * Feature switch whose isEnabled returns true on every call, taking no inputs.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

public final class MeetingSupport {
  public static boolean isEnabled() {
    return true;
  }
}
