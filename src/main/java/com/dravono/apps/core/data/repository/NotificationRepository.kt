package com.dravono.apps.core.data.repository

import app.agenda.ChangeEvent2
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

/**
 * The user's notifications as the app shell sees them: the unseen counter and the live changes of
 * an application.
 */
interface NotificationRepository {
    fun observeCounter(): Flowable<Int>

    fun refreshCounter()

    fun observeApplication(applicationId: String?): Flow<ChangeEvent2>
}
