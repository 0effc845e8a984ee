package com.quadarix.core

/** Which render states let markers be drawn: ready and filtered. */
internal object MapStateRules {
    fun canUpdateMarkers(state: Int): Boolean = state == 4 || state == 6
}
