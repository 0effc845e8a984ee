/*
 * Sealed root type that schedule entry classes, such as ScheduleItemBase, extend.
 */
package app.schedule.mapper

sealed class ScheduleItem
