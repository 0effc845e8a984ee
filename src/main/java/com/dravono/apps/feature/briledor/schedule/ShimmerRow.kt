package com.dravono.apps.feature.briledor.schedule

/**
 * Show a shimmer
 */
object ShimmerRow : ScheduleRow()
