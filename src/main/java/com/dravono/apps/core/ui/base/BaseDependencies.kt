package com.dravono.apps.core.ui.base

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.ui.ErrorMessageProvider
import app.schedulers.SchedulerProvider
import tracking.EventTracker

/**
 * Bundles these collaborators so they can be passed as one constructor argument.
 */
class BaseDependencies(
    val sessionManager: AuthSession,
    val eventsRepository: EventRepository2,
    val exceptionHandler: ErrorMessageProvider,
    val schedulerProvider: SchedulerProvider,
    val resourceProvider: ResourceProvider,
    val analyticsService: EventTracker,
)
