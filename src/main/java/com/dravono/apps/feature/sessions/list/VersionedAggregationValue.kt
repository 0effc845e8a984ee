/*
 * Pairs an aggregation with the refresh count at load time, so reloaded equal aggregations compare
 * unequal.
 */
package com.dravono.apps.feature.sessions.list

import event.Aggregation

data class VersionedAggregationValue(
    val aggregationValue: Aggregation,
    val version: Int
)
