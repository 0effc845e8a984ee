/*
 * A session item holding a nullable HTML description string and an immutable list of custom
 * fields.
 */
package com.dravono.apps.feature.sessions.details

import jalritec.CustomField
import kotlinx.collections.immutable.ImmutableList

data class InfoSection(
    val htmlDescription: String?,
    val customFieldsWithoutSection: ImmutableList<CustomField>,
) : SessionItem()
