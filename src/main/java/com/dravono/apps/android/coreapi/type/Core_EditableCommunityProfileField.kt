/*
 * Enumerates the values of the schema enum Core_EditableCommunityProfileField, with UNKNOWN__ as
 * the fallback for any string not listed here.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.EnumType

enum class Core_EditableCommunityProfileField(
    val rawValue: String
) {
    PROFILE_PICTURE("PROFILE_PICTURE"),

    FIRST_NAME("FIRST_NAME"),

    LAST_NAME("LAST_NAME"),

    JOB_TITLE("JOB_TITLE"),

    COMPANY("COMPANY"),

    BIOGRAPHY("BIOGRAPHY"),

    EMAIL("EMAIL"),

    ADDRESS("ADDRESS"),

    PHONE_NUMBERS("PHONE_NUMBERS"),

    SOCIAL_NETWORKS("SOCIAL_NETWORKS"),

    WEBSITE("WEBSITE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema value list holds the eleven named constants and omits UNKNOWN__, matching
         * knownEntries, so a new constant belongs in both lists.
         */
        val type: EnumType = EnumType(
            "Core_EditableCommunityProfileField", 
            listOf("PROFILE_PICTURE", "FIRST_NAME", "LAST_NAME", "JOB_TITLE", "COMPANY", "BIOGRAPHY", "EMAIL", "ADDRESS", "PHONE_NUMBERS", "SOCIAL_NETWORKS", "WEBSITE")
        )

        val knownEntries: List<Core_EditableCommunityProfileField>
            get() = listOf(PROFILE_PICTURE, FIRST_NAME, LAST_NAME, JOB_TITLE, COMPANY, BIOGRAPHY, EMAIL, ADDRESS, PHONE_NUMBERS, SOCIAL_NETWORKS, WEBSITE)

        @e_2
        fun knownValues(): Array<Core_EditableCommunityProfileField> = knownEntries.toTypedArray()

        /**
         * Exact match on rawValue, e.g. "EMAIL" returns EMAIL and "email" returns UNKNOWN__;
         * entries includes UNKNOWN__, so its own string maps back to it.
         */
        fun safeValueOf(rawValue: String): Core_EditableCommunityProfileField = 
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
