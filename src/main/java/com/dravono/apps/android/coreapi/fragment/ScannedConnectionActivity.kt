/*
 * Holds one scanned-connection activity: the scan (who was scanned and when), an optional event,
 * the community, the kind and the shared activity base fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import java.time.ZonedDateTime
import graphql.types.i0_2

data class ScannedConnectionActivity(
  val __typename: String,
  val scan: Scan,
  val event: Event?,
  val community: Community,
  val kind: Core_ConnectionScanActivityKind,
  val activityBaseFields: ActivityBaseFields
) : i0_2.a_2 {
  /**
   * Both members are non-null, so a scan without a person or a time cannot be built.
   */
  data class Scan(
    val eventPerson: EventPerson,
    val scannedAt: ZonedDateTime
  )

  data class EventPerson(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo
  )

  data class Event(
    val id: String
  )

  data class Community(
    val id: String
  )
}
