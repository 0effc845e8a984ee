/*
 * Holds a pressed flag in a relay that starts false and replays the latest value to each new
 * subscriber.
 */
package com.dravono.apps.feature.sessions.details

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

class PressState {

    private val pressedRelay = BehaviorRelay.createDefault(false)

    fun setPressed(pressed: Boolean) {
        pressedRelay.accept(pressed)
    }

    fun observePressed(): Observable<Boolean> = pressedRelay
}
