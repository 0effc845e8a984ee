/*
 * Builds an RtmService2 from the injected HTTP client, socket URL and JSON provider, then wraps
 * its state stream in a ServiceStateProviderImpl and logs its events, both collected in the given
 * scope. The returned bundle pairs that state provider with the service.
 */
package com.dravono.apps.socket.service

import android.app.Application
import com.dravono.apps.core.data.AuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lifecycle.ConnectionLifecycle
import lifecycle.SessionLifecycle
import okhttp3.OkHttpClient
import rtm.RtmServiceBundle
import timber.log.Timber

class RtmServiceFactory(
    private val sessionManager: AuthSession,
    private val rtmJsonSerializerFactory: JsonProvider,
    private val okHttpClient: OkHttpClient,
) {

    fun createService(
        application: Application,
        socketUrl: String,
        mainCoroutineScope: CoroutineScope,
    ): RtmServiceBundle<RtmService2> {
        // A fresh lifecycle per call, kept in a local so it can be registered in the chain and
        // started after setup.
        val connectionLifecycle = ConnectionLifecycle()
        // The chain takes the HTTP client and URL, a converter over a newly created Json, and both
        // lifecycles; the last call yields the RtmService2 instance.
        val service = t20.f_2.a_2()
            .k(e30.a_2.b(okHttpClient, socketUrl))
            .a(json.JsonSerializer2.JsonConverterFactory(rtmJsonSerializerFactory.createJson()))
            .b(j10.b_2())
            .c(b30.b_2(30000L, 60000L))
            .j(
                z20.a_2.b(application).g(SessionLifecycle(sessionManager)).g(connectionLifecycle)
            )
            .d()
            .d(RtmService2::class.java)

        val stateProvider: ServiceStateProviderImpl = ServiceStateProviderImpl(mainCoroutineScope) { service.observeState() }
        // Events are collected only for debug logging, for as long as mainCoroutineScope is
        // active.
        service.observeEvents()
            .onEach {
                Timber.d("RTM_getEvent: $it")
            }.launchIn(mainCoroutineScope)

        // The lifecycle is started only once the service and its observers are in place.
        connectionLifecycle.start()
        return RtmServiceBundle(stateProvider, service)
    }
}
