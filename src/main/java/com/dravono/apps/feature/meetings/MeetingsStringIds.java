/*
 * One public, non-final static int set to a fixed literal; any code can reassign it.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingsStringIds {
  public static int meetingsStringId = 2131689474;
}
