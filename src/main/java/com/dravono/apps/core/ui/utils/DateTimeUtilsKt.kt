/*
 * Formats a past moment as a short relative label, with the date helpers this needs and a few
 * small list helpers. formatRelativeDate splits the gap to now into days, hours, minutes and
 * seconds, takes the largest positive unit, then picks one of these: full date, short date,
 * yesterday, weekday, clock time, just now, or an "N units ago" text.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.ResourceIds
import eventdate.DateTimeFormatFactory
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Splits other minus this into the given units in list order, each taking what it can from the
 * remainder, so units should run largest first. Example: 90,061,000 ms gives DAYS 1, HOURS 1,
 * MINUTES 1, SECONDS 1.
 */
fun Date.timeUnitDifferences(other: Date, units: List<TimeUnit>? = null): LinkedHashMap<TimeUnit, Long> {
    val timeUnitList =
        units ?: listOf(TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS)

    val diff = other.time - time
    var difference = diff

    val unitDifferences = LinkedHashMap<TimeUnit, Long>()

    timeUnitList.forEach { unit ->
        val unitDiff = unit.convert(difference, TimeUnit.MILLISECONDS)
        difference -= unit.toMillis(unitDiff)
        unitDifferences[unit] = unitDiff
    }

    return unitDifferences
}

/**
 * Maps the four units formatRelativeDate uses to their plural resources for the count; any other
 * unit throws.
 */
fun TimeUnit.pluralTimeUnit(context: Context, value: Int): String {
    return when (this) {
        TimeUnit.DAYS -> context.resources.getQuantityString(R.plurals.styleCaption, value)
        TimeUnit.HOURS -> context.resources.getQuantityString(R.plurals.styleBody, value)
        TimeUnit.MINUTES -> context.resources.getQuantityString(R.plurals.styleChip, value)
        TimeUnit.SECONDS -> context.resources.getQuantityString(R.plurals.styleHint, value)
        else -> throw NotImplementedError("Plural translation for $this not provided!")
    }
}

fun ZonedDateTime.formatRelative(context: Context): String {
    return Date(this.toInstant().toEpochMilli()).formatRelativeDate(context)
}

@m60.e_2
fun Date.formatRelativeDate(context: Context): String {
    val dateNow = Date()
    val timeDiffEntries = timeUnitDifferences(dateNow)
        .entries.toList()
    // Keeps the first unit in the list whose value is positive
    val relativeTimeDiff = timeDiffEntries
        .fold(initial = timeDiffEntries.first()) { acc, it ->
            if (acc.value <= 0 && it.value > 0) it
            else acc
        }

    // Branch order matters: more than five days gives a short date before yesterday is checked,
    // and yesterday wins over the weekday. Example: 3 h 20 min ago today gives HOURS 3, so the
    // clock time is shown.
    return when {
        !dateNow.isSameYear(this) ->
            dayMonthYearFormat().format(this)

        relativeTimeDiff.key == TimeUnit.DAYS && relativeTimeDiff.value > 5 ->
            shortDayMonthFormat().format(this)

        isYesterday() ->
            context.getString(ResourceIds.yesterday)

        relativeTimeDiff.key == TimeUnit.DAYS && relativeTimeDiff.value <= 5 ->
            dayOfWeek()

        (isToday() && relativeTimeDiff.key == TimeUnit.HOURS && relativeTimeDiff.value > 0) ->
            DateTimeFormatFactory.createTimeFormat(context).format(this)

        relativeTimeDiff.key == TimeUnit.SECONDS && relativeTimeDiff.value < 30 ->
            context.getString(ResourceIds.just_now)

        else -> {
            // Example: 45 s ago gives "45 " plus the SECONDS plural word, inserted into the
            // relative-time string.
            val timeUnitString = relativeTimeDiff.value
                .toString() + " " + relativeTimeDiff.key.pluralTimeUnit(context, relativeTimeDiff.value.toInt())
            context.getString(ResourceIds.relative_time_ago, timeUnitString)
        }
    }
}

fun dayMonthYearFormat() = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

fun Date.dayOfWeek(): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(this)

fun shortDayMonthFormat() = SimpleDateFormat("EEE, dd MMM", Locale.getDefault())

/**
 * Compared as strings: equal yyyy text means the same year, and equal yyyyMMdd text means the same
 * day.
 */
private val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
private val compactDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

fun Date.isSameYear(other: Date) = yearFormat.format(this) == yearFormat.format(other)

fun Date.isToday() = compactDateFormat.format(this) == compactDateFormat.format(Date())

/**
 * Compares year and day-of-year with now minus one day, so 1 January still matches 31 December of
 * the year before.
 */
fun Date.isYesterday(): Boolean {
    val cal1 = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }
    val cal2 = Calendar.getInstance().apply {
        time = this@isYesterday
    }
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
        cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}

/**
 * Zero or negative counts give an empty list, and one gives a single-element list.
 */
fun <T> repeatItem(item: T, multiply: Int): List<T> =
    when {
        multiply > 1 -> MutableList(multiply) { item }
        multiply == 1 -> listOf(item)
        else -> emptyList()
    }

/** [repeatItem] in the receiver form (`item.repeatItem(n)`). */
@JvmName("repeatItemOf")
fun <T> T.repeatItem(multiply: Int): List<T> = repeatItem(this, multiply)

/**
 * Returns a new list; an index outside the list leaves every element unchanged.
 */
fun <T> List<T>.replaceAt(index: Int, replacement: T): List<T> =
    mapIndexed { i, item -> if (i == index) replacement else item }
