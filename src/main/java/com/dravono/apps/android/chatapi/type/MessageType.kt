/*
 * Maps the raw strings of the MessageType enum to Kotlin constants. Any string it does not
 * recognise falls back to UNKNOWN__.
 */
package com.dravono.apps.android.chatapi.type

import m60.e_2
import graphql.types.g0_2

enum class MessageType(val rawValue: String) {
    REGULAR("REGULAR"),
    QUESTION("QUESTION"),
    /**
     * Returned by safeValueOf for raw values this client doesn't know.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: g0_2 = g0_2(
            "MessageType",
            listOf(
            "REGULAR", 
                "QUESTION"            )
        )

        /**
         * Builds a new list on every read and leaves out UNKNOWN__, like the type declared above.
         */
        val knownEntries: List<MessageType>
            get() = listOf(REGULAR,QUESTION)

        @e_2
        fun knownValues(): Array<MessageType> = knownEntries.toTypedArray()

        /**
         * Matches rawValue exactly, including case, across all entries. So "QUESTION" gives
         * QUESTION, and "question" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: kotlin.String): MessageType = entries
            .find { it.rawValue == rawValue  }
            ?: UNKNOWN__
    }

}
