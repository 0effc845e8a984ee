package com.dravono.apps.android.coreapi.type

import m60.e_2
import graphql.types.g0_2

/**
 * rawValue is matched exactly by safeValueOf, so any code missing from this list, such as one
 * added on the server later, becomes UNKNOWN__ rather than throwing as valueOf would.
 */
enum class Core_PermissionCodeEnum(
  val rawValue: String
) {
  EXHIBITOR_MANAGE_ADVERTISEMENT("EXHIBITOR_MANAGE_ADVERTISEMENT"),
  EXHIBITOR_MANAGE_COMPANY("EXHIBITOR_MANAGE_COMPANY"),
  EXHIBITOR_MANAGE_DOCUMENTS("EXHIBITOR_MANAGE_DOCUMENTS"),
  EXHIBITOR_MANAGE_MEETINGS("EXHIBITOR_MANAGE_MEETINGS"),
  EXHIBITOR_MANAGE_MEMBERS("EXHIBITOR_MANAGE_MEMBERS"),
  EXHIBITOR_MANAGE_ITEMS("EXHIBITOR_MANAGE_ITEMS"),
  EXHIBITOR_EXPORT_LEADS("EXHIBITOR_EXPORT_LEADS"),
  EXHIBITOR_EXPORT_MEETINGS("EXHIBITOR_EXPORT_MEETINGS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This name list leaves out UNKNOWN__ and repeats the eight constants. A new constant must be
     * added here and to knownEntries as well.
     */
    val type: g0_2 = g0_2(
      "Core_PermissionCodeEnum",
      listOf(
        "EXHIBITOR_MANAGE_ADVERTISEMENT",
        "EXHIBITOR_MANAGE_COMPANY",
        "EXHIBITOR_MANAGE_DOCUMENTS",
        "EXHIBITOR_MANAGE_MEETINGS",
        "EXHIBITOR_MANAGE_MEMBERS",
        "EXHIBITOR_MANAGE_ITEMS",
        "EXHIBITOR_EXPORT_LEADS",
        "EXHIBITOR_EXPORT_MEETINGS"
      )
    )

    /**
     * All the known values of [Core_PermissionCodeEnum].
     * [UNKNOWN__] is not included in this list.
     */
    val knownEntries: List<Core_PermissionCodeEnum>
      get() = listOf(
        EXHIBITOR_MANAGE_ADVERTISEMENT,
        EXHIBITOR_MANAGE_COMPANY,
        EXHIBITOR_MANAGE_DOCUMENTS,
        EXHIBITOR_MANAGE_MEETINGS,
        EXHIBITOR_MANAGE_MEMBERS,
        EXHIBITOR_MANAGE_ITEMS,
        EXHIBITOR_EXPORT_LEADS,
        EXHIBITOR_EXPORT_MEETINGS
      )

    /**
     * Finds [Core_PermissionCodeEnum] value by [rawValue].
     * If a value is not found, [UNKNOWN__] is returned.
     */
    fun safeValueOf(rawValue: String): Core_PermissionCodeEnum =
      Core_PermissionCodeEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all known enum values as an array.
     * [UNKNOWN__] is not included in this array.
     */
    @e_2
    public fun knownValues(): Array<Core_PermissionCodeEnum> = knownEntries.toTypedArray()
  }
}
