/*
 * Declares scalar Core_DateTime, paired with java.time.ZonedDateTime, the type the date inputs
 * use.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ScalarType

class Core_DateTime {
    companion object {
        val type: ScalarType = ScalarType("Core_DateTime", "java.time.ZonedDateTime")
    }
}
