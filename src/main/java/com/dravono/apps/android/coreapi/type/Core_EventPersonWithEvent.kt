/*
 * Holds the Core_EventPersonWithEvent descriptor and four q_2 values. Each field name prefixes its
 * value with meetings, memberOnBravano or meetingInvitationsCount.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Core_EventPersonWithEvent {
  public companion object {
    public val type: s0_2 =
        s0_2.a_2("Core_EventPersonWithEvent").a()

    public val __meetings_status: q_2 =
        q_2.a_2("status").a()

    public val __meetings_sort: q_2 =
        q_2.a_2("sort").a()

    public val __memberOnBravano_size: q_2 =
        q_2.a_2("size").a()

    public val __meetingInvitationsCount_isIndividualMeeting: q_2 =
        q_2.a_2("isIndividualMeeting").a()
  }
}
