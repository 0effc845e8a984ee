/*
 * Holds the fields common to every request, as built by BaseRequestMapper.
 */
package app.request

import app.event.person.BasicPersonInfo as BasicPersonInfo2
import java.time.ZonedDateTime

/**
 * status is null when the source status is UNKNOWN__ in RequestStatusMapper.
 */
data class BaseRequestData(
  val id: String,
  val message: String?,
  val sentAtDateTime: ZonedDateTime,
  val seen: Boolean,
  val status: RequestStatus?,
  val requestContext: RequestContext,
  val eventPerson: BasicPersonInfo2
)
