package com.dravono.apps.feature.sessions.details

/**
 * The row shown below the summary while a session's details load. Written from its caller,
 * `ProgramViewModel`.
 */
internal object LoadingItem : SessionItem()
