package com.dravono.apps.feature.sessions.details

import documents.DocumentsSection

/**
 * class wrapping DocumentsSection
 */
data class DocumentsSectionWrapper(val wrapped: DocumentsSection) : SessionItem()
