/*
 * Toggles the current user's vote on a question message. Without network it fails at once; with
 * network it first emits a locally toggled copy, then the server's version. The server fragment is
 * mapped back through ChatMessageMapper.
 */
package com.dravono.apps.feature.chat.chatroom

import appstate.AppStateManager
import app.chat.model.QuestionMessage
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.data.ChatsRepository
import io.reactivex.rxjava3.core.Observable
import reactive.ignoreAll
import reactive.mapValue
import java.net.UnknownHostException

class ChatMessageVoter(
    private val chatsRepository: ChatsRepository,
    private val appStateManager: AppStateManager,
    private val mapper: ChatMessageMapper
) {
    /**
     * Yields null when the mapper returns null or a SystemItem that is not a QuestionMessage.
     */
    private fun MessageFragment.mapToMessage(): QuestionMessage? = mapper.mapMessage(this) as? QuestionMessage

    /**
     * Vote for a QuestionMessage
     *
     * Returns a stream that first emits the current message updated with vote and score updated
     * once, and then emits the message as returned by the server.
     */
    fun voteMessage(message: QuestionMessage): Observable<QuestionMessage> {
        return if (appStateManager.isNetworkAvailable()) {
            val optimisticUpdate = run {
                // Example: didVote false and score 4 give didVote true and score 5; didVote true
                // and score 5 give false and 4.
                val newDidVote = !message.didVote
                val newScore = message.score + if (newDidVote) 1 else -1

                message.copy(
                    didVote = newDidVote,
                    score = newScore
                )
            }

            // The requested state comes from the original message: a voted message sends NONE, an
            // unvoted one sends UP.
            val serverResponse = chatsRepository
                .voteMessage(
                    message.id,
                    voteState = if (message.didVote) VoteState.NONE else VoteState.UP
                )
                .toObservable()
                .mapValue { it.mapToMessage() }
                .startWithItem(optimisticUpdate)

            serverResponse.ignoreAll(message)
        } else {
            // The repository is not called when no network is reported; subscribers receive an
            // UnknownHostException.
            Observable.error(UnknownHostException())
        }
    }
}
