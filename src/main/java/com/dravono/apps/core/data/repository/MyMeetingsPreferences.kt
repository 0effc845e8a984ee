/*
 * Exposes one readable and writable Boolean setting for hiding empty slots in my meetings.
 */
package com.dravono.apps.core.data.repository

interface MyMeetingsPreferences {
    var myMeetingsHideEmptySlots: Boolean
}
