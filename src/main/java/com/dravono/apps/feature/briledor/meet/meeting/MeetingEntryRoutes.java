/*
 * Holds one public static string, the same class name as MeetingEntryNames.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

public final class MeetingEntryRoutes {
  public static String entryClassRoute = "com.dravono.apps.feature.briledor.meet.meeting.e0";
}
