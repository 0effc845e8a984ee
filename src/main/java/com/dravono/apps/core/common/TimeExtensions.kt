package com.dravono.apps.core.common

import java.time.ZonedDateTime

/** Whether this moment has already passed. */
fun ZonedDateTime.isPast(): Boolean = isBefore(ZonedDateTime.now())
