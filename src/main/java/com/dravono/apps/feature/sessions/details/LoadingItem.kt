package com.dravono.apps.feature.sessions.details

/**
 * The details' loading row, which `ProgramViewModel` calls `LoadingItem`: the list's
 * [EmptySection] (its shimmer row in `SessionDetailsAdapter`).
 */
internal typealias LoadingItem = EmptySection
