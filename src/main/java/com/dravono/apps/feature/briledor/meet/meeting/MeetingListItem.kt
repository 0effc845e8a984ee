/*
 * Sealed base of all meetings list rows; getDateTime is null unless overridden.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import java.time.ZonedDateTime

sealed class MeetingListItem() {

    private var dateTime: ZonedDateTime? = null

    open fun getDateTime(): ZonedDateTime? = dateTime
}
