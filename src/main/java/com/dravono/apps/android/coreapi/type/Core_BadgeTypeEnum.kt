/*
 * Maps the schema's six badge formats onto an enum, adding UNKNOWN__ for raw values the client
 * cannot match; only the six known names enter the schema descriptor.
 */
package com.dravono.apps.android.coreapi.type

import annotations.ApiMarker
import graphql.types.EnumType

/**
 * type: Core_BadgeTypeEnum
 */
enum class Core_BadgeTypeEnum(val rawValue: String) {
  BARCODE_C128("BARCODE_C128"),
  BARCODE_C39("BARCODE_C39"),
  BARCODE_UPC("BARCODE_UPC"),
  FILE("FILE"),
  QR_CODE("QR_CODE"),
  BADGE_TEMPLATE("BADGE_TEMPLATE"),
  /**
   * An enum value that couldn't be read by this client.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "Core_BadgeTypeEnum",
      values = listOf(
        "BARCODE_C128",
        "BARCODE_C39",
        "BARCODE_UPC",
        "FILE",
        "QR_CODE",
        "BADGE_TEMPLATE"
      )
    )

    // All entries except UNKNOWN__
    public val knownEntries: List<Core_BadgeTypeEnum>
      get() = listOf(
        BARCODE_C128,
        BARCODE_C39,
        BARCODE_UPC,
        FILE,
        QR_CODE,
        BADGE_TEMPLATE
      )

    /**
     * Copies the getter's freshly built list of the six known entries into a new array.
     */
    @ApiMarker
    public fun knownValues() = knownEntries.toTypedArray()

    /**
     * Exact lookup: "QR_CODE" gives QR_CODE, while "qr_code" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_BadgeTypeEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
