/*
 * Exposes its type value and three argument values; each argument field's name joins a field
 * prefix with the string it is built from, such as __linkedBravano_size from "size".
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_ExhibitorWithEvent {
  companion object {
    val __linkedBravano_size: q_2 = q_2.a_2("size").a()

    val __products_categoryId: q_2 = q_2.a_2("categoryId").a()

    val __meetingInvitationsCount_isIndividualMeeting: q_2 =
        q_2.a_2("isIndividualMeeting").a()

    val type: s0_2 = s0_2.a_2("Core_ExhibitorWithEvent").a()
  }
}
