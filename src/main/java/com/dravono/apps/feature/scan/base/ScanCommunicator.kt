/*
 * Passes a created flag from emitCreated callers to observers; BehaviorRelay replays the latest
 * value to each new subscriber.
 */
package com.dravono.apps.feature.scan.base

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

class ScanCommunicator() {
    private val createdRelay: BehaviorRelay<Boolean> =
        BehaviorRelay.create()

    fun observeCreated(): Observable<Boolean> = createdRelay

    fun emitCreated(created: Boolean) {
        createdRelay.accept(created)
    }
}
