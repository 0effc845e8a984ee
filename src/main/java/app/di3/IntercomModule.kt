/*
 * Provides Intercom support objects: a deferred initialization function, plus the support handler
 * and case describer exposed under their interface types.
 */
package app.di3

import android.app.Application
import com.dravono.intercom.IntercomInitializer
import com.dravono.intercom.IntercomSupportHandler
import support.request.CaseTitleFormatter
import support.request.SupportEventRepository
import app.support.SupportCaseDescriber

internal class IntercomModule {

    private fun initIntercom(
        initializer: IntercomInitializer,
        application: Application,
    ) {
        initializer.initialize(application)
    }

    /**
     * The returned lambda does nothing until invoked, and every invocation calls initialize on the
     * application again.
     */
    fun provideIntercomInit(
        initializer: IntercomInitializer,
        application: Application,
    ): () -> Unit =
        {
            initIntercom(initializer, application)
        }

    fun provideIntercomHandler(handler: IntercomSupportHandler): SupportEventRepository {
        return handler
    }

    fun provideIntercomProvider(provider: SupportCaseDescriber): CaseTitleFormatter = provider
}
