/*
 * Wraps one required ZonedDateTime value; it has no Absent default.
 */
package com.dravono.apps.android.coreapi.type

import java.time.ZonedDateTime

data class Core_CustomFieldDateInput(val value: ZonedDateTime)
