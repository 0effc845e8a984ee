package com.dravono.apps.feature.sessions.details

import app.exhibitor2.ExhibitorListSection

/**
 * class wrapping ExhibitorListSection
 */
data class BravanoSection(val wrapped: ExhibitorListSection) : SessionItem()
