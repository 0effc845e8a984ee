/*
 * Event kinds; serialized events carry the numeric id, not the name.
 */
package com.valsafen.android.internal.analytics

internal enum class EventType2(val id: Int) {

    NEW_IMPRESSION(1),
    VALSAFEN_ERROR(4),
    VALSAFEN_INVALID_LICENSE(5),
    THEOADS_IMPRESSION(9)
}
