/*
 * Maps schema enum strings to constants: safeValueOf scans every entry by exact, case-sensitive
 * rawValue, so "IMAGE" gives IMAGE while "image" or an unlisted value gives UNKNOWN__; the type
 * descriptor and knownEntries both leave UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.EnumType

enum class Core_DocumentTypeEnum(
    val rawValue: String
) {
    DOCUMENT("DOCUMENT"),

    FILE("FILE"),

    IMAGE("IMAGE"),

    LINK("LINK"),

    VIDEO("VIDEO"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "Core_DocumentTypeEnum", 
            listOf("DOCUMENT", "FILE", "IMAGE", "LINK", "VIDEO")
        )

        val knownEntries: List<Core_DocumentTypeEnum>
            get() = listOf(DOCUMENT, FILE, IMAGE, LINK, VIDEO)

        @e_2
        fun knownValues(): Array<Core_DocumentTypeEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): Core_DocumentTypeEnum = 
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
