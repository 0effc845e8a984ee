/*
 * Maps the vote states NONE, UP and DOWN to enum constants. The schema EnumType and knownEntries
 * leave out UNKNOWN__, which safeValueOf returns for any string that matches no rawValue.
 */
package com.dravono.apps.android.chatapi.type

import m60.e_2
import graphql.types.EnumType

enum class VoteState(val rawValue: String) {
  NONE("NONE"),
  UP("UP"),
  DOWN("DOWN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "VoteState",
      listOf(
        "NONE", 
        "UP", 
        "DOWN"
      )
    )

    /**
     * This is a getter, so each access builds a fresh list.
     */
    val knownEntries: List<VoteState>
      get() = listOf(NONE, UP, DOWN)

    @e_2
    fun knownValues(): Array<VoteState> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): VoteState {
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
