/*
 * Public static ints that are not final, so any code can reassign them; two hold literal values
 * and two copy R.dimen entries when the class loads.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingsDimenIds {
  public static int meetingsDimenIdFirst = 2131166275;

  public static int meetingsDimenIdSecond = 2131166276;

  public static int maskCornerRadius = R.dimen.maskCornerRadius;
  public static int maskHorizontalPadding = R.dimen.maskHorizontalPadding;
}
