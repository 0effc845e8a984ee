/*
 * Declares a way to submit a PersonStatusChange and a Flow for observing such changes.
 */
package com.dravono.apps.core.data

import kotlinx.coroutines.flow.Flow

interface PersonStatusSource {
  fun updatePersonStatus(personStatusChange: PersonStatusChange)
  fun personStatusChanges(): Flow<PersonStatusChange>
}
