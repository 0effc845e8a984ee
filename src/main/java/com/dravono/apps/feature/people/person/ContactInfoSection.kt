/*
 * A contact-context card for a qualification scope and its date.
 */
package com.dravono.apps.feature.people.person

import java.time.ZonedDateTime

data class ContactInfoSection(
    val connectionContext: QualificationScope?,
    val contextDate: ZonedDateTime?,
) : PersonCard() {
    override val viewType = 11
}
