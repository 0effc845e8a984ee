package com.dravono.apps.feature.sessions.details

import app.documents.DocumentsSection

/**
 * class wrapping DocumentsSection
 */
data class DocumentsSectionWrapper(val wrapped: DocumentsSection) : SessionItem()
