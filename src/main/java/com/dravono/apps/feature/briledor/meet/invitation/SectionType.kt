/*
 * Identifies which of the two person sections a row or page request belongs to.
 */
package com.dravono.apps.feature.briledor.meet.invitation

enum class SectionType {
    Contacts,
    Rest
}
