/*
 * Holds a person's connection details as fragment data; each non-null common connection carries
 * its typename and basic person info.
 */
package com.dravono.apps.android.coreapi.fragment

import java.time.ZonedDateTime

import graphql.types.Fragment

data class EventPersonBasicConnectionInfo(
  val connectedAt: ZonedDateTime,
  val isScanned: Boolean,
  val note: String,
  val rating: Double?,
  val commonConnectionsV2: List<CommonConnectionsV2?>,
  val commonConnectionsV2Count: Int,
) : Fragment.Data {

  data class CommonConnectionsV2(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )
}
