/*
 * Declares provider functions that hand socket-service implementations out as the interfaces other
 * code asks for. Most of them return their argument unchanged, typed as the interface. One service
 * bundle, built by RtmServiceFactory from the application, the socket URL from RtmConfig and an
 * application-wide coroutine scope, supplies both the RtmService2 and the ServiceStateProvider, so
 * those two come from the same created service when the same bundle is passed in.
 */
package app.watch

import android.app.Application
import rtm.RtmServiceBundle as ServiceAndStateProvider
import com.dravono.apps.socket.service.ActionSender
import com.dravono.apps.socket.service.AuthorizationRtmService
import com.dravono.apps.socket.service.AuthorizationRtmServiceImpl
import com.dravono.apps.socket.service.AuthorizedRtmServiceImpl
import com.dravono.apps.socket.service.RtmActionSender
import com.dravono.apps.socket.service.RtmService
import com.dravono.apps.socket.service.RtmService2
import com.dravono.apps.socket.service.RtmServiceFactory
import com.dravono.apps.socket.service.RtmSubscriptionService
import com.dravono.apps.socket.service.RtmSubscriptionServiceImpl
import com.dravono.apps.socket.service.ServiceStateProvider
import kotlinx.coroutines.CoroutineScope

interface WatchModule {

    companion object {

        fun provideActionSendService(
            repository: RtmActionSender
        ): ActionSender {
            return repository
        }

        fun provideSocketEvents(
            service: AuthorizationRtmServiceImpl
        ): AuthorizationRtmService {
            return service
        }

        fun provideSocketStatus(
            service: AuthorizedRtmServiceImpl
        ): RtmService {
            return service
        }

        /**
         * Hands out the service part of the bundle; its state part goes out through
         * provideSocketServiceProvider.
         */
        fun provideServiceState(
            serviceAndStateProvider: ServiceAndStateProvider<RtmService2>
        ): RtmService2 {
            return serviceAndStateProvider.service()
        }

        /**
         * Each call creates a new bundle through the factory, so provideServiceState and
         * provideSocketServiceProvider share one service only if the caller passes them the same
         * bundle.
         */
        fun provideServiceAndStateProvider(
            factory: RtmServiceFactory,
            application: Application,
            rtmConfig: RtmConfig,
            applicationScope: CoroutineScope
        ): ServiceAndStateProvider<RtmService2> {
            return factory.createService(
                application = application,
                socketUrl = rtmConfig.serviceConfig(),
                mainCoroutineScope = applicationScope,
            )
        }

        fun provideSocketServiceProvider(
            serviceAndStateProvider: ServiceAndStateProvider<RtmService2>
        ): ServiceStateProvider {
            return serviceAndStateProvider.stateProvider()
        }

        fun provideRepositoryService(
            repository: RtmSubscriptionServiceImpl
        ): RtmSubscriptionService {
            return repository
        }
    }
}
