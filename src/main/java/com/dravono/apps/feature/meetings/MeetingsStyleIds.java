/*
 * One public, non-final static int set to a fixed literal; any code can reassign it.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingsStyleIds {
  public static int meetingsStyleId = 2131820552;
}
