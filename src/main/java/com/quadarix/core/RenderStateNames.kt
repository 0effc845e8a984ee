package com.quadarix.core

/** Names of a map control's render states (for logs). */
internal object RenderStateNames {
    fun iGetName(state: Int): String = when (state) {
        0 -> "NOT_STARTED"
        1 -> "CREATED"
        2 -> "WAITING_FOR_DATA"
        3 -> "DATA_ERROR"
        4 -> "READY"
        5 -> "DESTROYED"
        6 -> "FILTERED"
        else -> "UNKNOWN($state)"
    }
}
