package com.dravono.apps.socket.service

/**
 * Gives connection state both as a stream and as a snapshot for synchronous reads.
 */
interface ServiceStateProvider {

    fun stateObservable(): q50.o_2<t20.i_2>

    fun currentState(): t20.i_2
}
