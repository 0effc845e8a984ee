/*
 * Holds one public static string: a fully qualified class name.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

public final class MeetingEntryNames {
  public static String entryClassName = "com.dravono.apps.feature.briledor.meet.meeting.e0";
}
