package com.dravono.apps.core.data.repository

import app.agenda.ChangeEvent2
import kotlinx.coroutines.flow.Flow
import q50.h_2

interface EventPerson {
    fun observeChangeEvents(applicationId: String): Flow<ChangeEvent2>

    fun clearChanges()

    fun observeUnreadCount(): h_2<Int>
}
