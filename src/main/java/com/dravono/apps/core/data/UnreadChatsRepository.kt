package com.dravono.apps.core.data

import app.agenda.ChangeEvent2
import app.flows.ApplicationFlowProvider
import com.dravono.apps.core.data.repository.EventPerson
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The main screen's chat badge: the number of chats with unread messages over the signed-in
 * person's chat accounts, counted again each time a message arrives in one of their chats or
 * [clearChanges] is called; and the application's live changes.
 */
class UnreadChatsRepository(
    private val chatsRepository: ChatsRepository,
    private val applicationFlowProvider: ApplicationFlowProvider,
) : EventPerson {

    private val recounts = PublishRelay.create<Unit>()

    override fun observeChangeEvents(applicationId: String): Flow<ChangeEvent2> =
        applicationFlowProvider.observeApplication(applicationId)

    /** Counts the unread chats again for every observer. */
    override fun clearChanges() {
        recounts.accept(Unit)
    }

    override fun observeUnreadCount(): Flowable<Int> =
        Observable.merge(Observable.just(Unit), recounts, chatsRepository.observeChannelUsers().map { })
            .switchMapSingle {
                chatsRepository.ownedUsers.map { data -> data.viewer.ownedUsers.sumOf { it.channelWithUnreadMessageCount } }
            }
            .toFlowable(BackpressureStrategy.LATEST)
}
