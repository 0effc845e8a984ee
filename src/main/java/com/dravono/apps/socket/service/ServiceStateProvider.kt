/*
 * Exposes service state as an observable stream and as a snapshot.
 */
package com.dravono.apps.socket.service

import io.reactivex.rxjava3.core.Observable

interface ServiceStateProvider {

    fun stateObservable(): Observable<t20.i_2>

    fun currentState(): t20.i_2
}
