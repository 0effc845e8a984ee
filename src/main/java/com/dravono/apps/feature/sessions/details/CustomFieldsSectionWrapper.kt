package com.dravono.apps.feature.sessions.details

import customfield.BasicCustomFieldSection

/**
 * class wrapping BasicCustomFieldSection
 */
data class CustomFieldsSectionWrapper(val wrapped: BasicCustomFieldSection) : SessionItem()
