/*
 * Six public, non-final static int fields set to fixed literals when the class loads; any code can
 * reassign them.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingsLayoutIds {
  public static int meetingsLayoutIdA = 2131558445;

  public static int meetingsLayoutIdB = 2131558543;

  public static int meetingsLayoutIdC = 2131558663;

  public static int meetingsLayoutIdD = 2131558664;

  public static int meetingsLayoutIdE = 2131558675;

  public static int meetingsLayoutIdF = 2131558740;
}
