/*
 * refresh only calls get on the injected provider and discards the bundle it returns. Any effect
 * depends on that provider.
 */
package com.dravono.apps.socket.repositories

import rtm.RtmServiceBundle as ServiceAndState
import com.dravono.apps.socket.service.RtmService2
import javax.inject.Provider

class ServiceStateHolder(
    private val serviceAndStateProvider: Provider<ServiceAndState<RtmService2>>,
) {

    fun refresh() {
        serviceAndStateProvider.get()
    }

}
