/*
 * Holds the id and zoned date-time selected by the DateFieldValue fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment
import java.time.ZonedDateTime

data class DateFieldValue(
  val id: String,
  val date: ZonedDateTime,
) : Fragment.Data
