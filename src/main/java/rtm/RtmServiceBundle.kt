package rtm

import com.dravono.apps.socket.service.ServiceStateProvider

/** The watch socket's service with the provider of its connection state (callers also name it `ServiceAndStateProvider`/`ServiceAndState`). */
class RtmServiceBundle<S>(private val stateProvider: ServiceStateProvider, private val service: S) {
    fun service(): S = service

    fun stateProvider(): ServiceStateProvider = stateProvider
}
