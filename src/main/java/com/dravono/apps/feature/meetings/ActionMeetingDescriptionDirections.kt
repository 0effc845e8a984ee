/*
 * Builds the navigation action to the meeting description. The companion factory wraps the three
 * values in a private m1_2 implementation, whose b() gives the action id and a() packs the values
 * into a Bundle under keys named after the parameters.
 */
package com.dravono.apps.feature.meetings

import android.os.Bundle
import f8.m1_2

public class ActionMeetingDescriptionDirections private constructor() {
  private data class ActionMeetingDescription(
    public val meetingId: String,
    public val eventId: String,
    public val description: String?
  ) : m1_2 {
    // Navigation action id
    public override fun b(): Int = R.id.actionMeetingDescription

    // Navigation arguments
    public override fun a(): Bundle {
      val __result = Bundle()
      __result.putString("meetingId", this.meetingId)
      __result.putString("eventId", this.eventId)
      // A null description is still written, as a null value under its key.
      __result.putString("description", this.description)
      return __result
    }
  }

  public companion object {
    public fun actionMeetingDescription(
      meetingId: String,
      eventId: String,
      description: String?
    ): m1_2 = ActionMeetingDescription(meetingId, eventId, description)
  }
}
