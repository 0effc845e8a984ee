/*
 * Keeps the latest participant list in a behavior relay, so every new observer of participants
 * first receives the last published list and then each later one.
 */
package com.dravono.apps.feature.chat.video

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import rxutils.asObservable

class ParticipantsCommunicator {
    private val participantsRelay = BehaviorRelay.create<List<Participant>>()

    val participants: Observable<List<Participant>> = participantsRelay
        .asObservable()

    fun publishParticipants(participants: List<Participant>) {
        participantsRelay.accept(participants)
    }
}
