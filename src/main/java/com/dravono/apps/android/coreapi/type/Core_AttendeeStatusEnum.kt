/*
 * Maps the schema's attendee statuses onto an enum whose UNKNOWN__ entry catches raw strings the
 * client does not recognise; the schema descriptor and known lists leave UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

/**
 * type: Core_AttendeeStatusEnum
 */
enum class Core_AttendeeStatusEnum(val rawValue: String) {
  ATTENDING("ATTENDING"),
  NOT_ATTENDING("NOT_ATTENDING"),
  PENDING("PENDING"),
  /**
   * An enum value that couldn't be read by this client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Core_AttendeeStatusEnum",
      values = listOf(
        "ATTENDING",
        "NOT_ATTENDING",
        "PENDING"
      )
    )

    // All entries except UNKNOWN__
    public val knownEntries: List<Core_AttendeeStatusEnum>
      get() = listOf(
        ATTENDING,
        NOT_ATTENDING,
        PENDING
      )

    /**
     * Returns a fresh array of the three known entries on each call.
     */
    @ApiMarker
    public fun knownValues() = knownEntries.toTypedArray()

    /**
     * Searches every entry by exact raw value, so "DECLINED" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_AttendeeStatusEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
