/*
 * Keeps separate argument values for starts and ends, both built from the string "format", and a
 * type built from its name plus Core_MeetingInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Core_UserMeetingBooked {

    companion object {

        val __starts_format = q_2.a_2(
            "format",
        ).a()

        val __ends_format = q_2.a_2(
            "format",
        ).a()

        val type = s0_2.a_2(
            "Core_UserMeetingBooked"
        ).b(
            listOf(Core_MeetingInterface.type)
        ).a()
    }
}
