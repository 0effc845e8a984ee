package com.dravono.apps.feature.briledor.schedule

/**
 * Represent a row/item in the [BrileDorScheduleAdapter]
 */
sealed class ScheduleRow
