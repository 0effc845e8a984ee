package com.dravono.apps.feature.sessions.details

import jalritec.CustomField

/**
 * Session item whose description may be null; these custom fields belong to no section.
 */
data class InfoSection(
    val htmlDescription: String?,
    val customFieldsWithoutSection: w90.c_2<CustomField>,
) : SessionItem()
