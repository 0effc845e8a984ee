package com.dravono.apps.feature.scan.base

import com.jakewharton.rxrelay3.b_2
import io.reactivex.rxjava3.core.Observable

/**
 * Sends creation flags; ScanActivity closes itself when it receives true.
 */
class ScanCommunicator() {
    private val createdRelay: b_2<Boolean> =
        b_2.r0()

    fun observeCreated(): Observable<Boolean> = createdRelay

    fun emitCreated(created: Boolean) {
        createdRelay.accept(created)
    }
}
