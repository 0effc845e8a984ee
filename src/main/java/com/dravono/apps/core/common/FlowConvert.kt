package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow

/** The flow's values as nullable ones, so that it can stand beside a flow of "nothing" (`flowOf(null)`). */
fun <T> Flow<T>.convert(): Flow<T?> = this
