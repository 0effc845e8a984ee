/*
 * Names the three contact tabs: Community, Event and All.
 */
package com.dravono.apps.feature.contacts

enum class ContactsTab() {
    Community,
    Event,
    All
}
