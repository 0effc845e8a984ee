/*
 * Small package-wide helpers for log tags, per-location floor indexes, finding the most frequent
 * list element, and angle math in radians.
 */
package com.quadarix.core

import java.util.LinkedHashMap
import kotlin.math.PI
import kotlin.math.cos

inline val Any.TAG: String get() = this::class.java.simpleName.take(24)

fun locationListToFloorIndexList(locations: List<MPLocation>): List<Int> {
    val list = ArrayList<Int>(locations.size)
    locations.forEach { location ->
        list.add(location.floorIndex)
    }
    return list
}

/**
 * Ties go to the first-seen element because LinkedHashMap keeps insertion order; [2,1,1,2] returns
 * 2, an empty list returns null.
 */
fun <E> List<E>.mode(): E? {
    val counts = LinkedHashMap<E, Int>()
    for (element in this) {
        counts[element] = (counts[element] ?: 0) + 1
    }
    return counts.maxByOrNull { it.value }?.key
}

fun sec(x: Double):Double {
    return 1 / cos(x)
}

fun toDegrees(radians: Double): Double = radians * (180 / PI)

fun toRadians(degrees: Double): Double = degrees * (PI / 180)
