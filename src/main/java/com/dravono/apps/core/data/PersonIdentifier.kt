/*
 * Names a person either by user id or by event-person id, as two closed cases.
 */
package com.dravono.apps.core.data

sealed class PersonIdentifier {
  data class User(val  userId: String) : PersonIdentifier()
  data class EventPerson(val eventPersonId: String) : PersonIdentifier()
}
