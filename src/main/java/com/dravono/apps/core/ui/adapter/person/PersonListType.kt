/*
 * Tags which kind of person list a card shows.
 */
package com.dravono.apps.core.ui.adapter.person

enum class PersonListType {
    ATTENDEES,
    SPEAKERS
}
