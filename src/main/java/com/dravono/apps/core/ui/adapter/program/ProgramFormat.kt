/*
 * Lists the formats a program can have, as a Java-serializable enum that code shrinkers must keep.
 */
package com.dravono.apps.core.ui.adapter.program

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class ProgramFormat : Serializable {
    LIVE_STREAM,
    ON_DEMAND,
    PHYSICAL,
    PRE_RECORDED,
    ROUNDTABLE,
    UNKNOWN
}
