@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.refiner.shared

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.refiner.shared.api.Environment
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.api.RefinerApiImpl
import io.refiner.shared.model.RefinerConfigs
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

private const val REFINER = "Refiner"

/**
 * Read only when coreModule's RefinerApi single is first created, so initShared must set it before
 * that lookup.
 */
private var environment: Environment = Environment.PROD

private val coreModule = module {
    single<RefinerApi> { RefinerApiImpl(getWith(RefinerApiImpl::class.simpleName), get(), environment) }
}

/**
 * Proxy to the [Scope.get] method, fills in type parameter and passes parameters as vararg.
 */
inline fun <reified T : Any> Scope.getWith(vararg params: Any?): T = get { parametersOf(*params) }

fun initShared(sdkModule: Module, initialized: () -> Unit): KoinApplication {
    val koinAppBuilder = koinApplication {
        modules(sdkModule, platformModule, coreModule)
    }
    // Stored before any lookup, so isInitialized is already true while definitions are resolved.
    LibKoinContext.koinApp = koinAppBuilder
    val app = koinAppBuilder.koin
    // Must run before anything resolves RefinerApi, since coreModule captures this value then.
    environment = app.scopeRegistry.rootScope.get<AppInfo>().environment

    val configuration = app.scopeRegistry.rootScope.get<RefinerConfigs>()

    // resolve the logger once so it is created
    app.scopeRegistry.rootScope.get<Logger> { parametersOf() }.config

    Logger.setTag(REFINER)

    // log everything unless we are in prod mode
    Logger.setMinSeverity(
        if (environment == Environment.PROD) {
            // In prod, only debugMode lowers the threshold to Info. Otherwise only Assert messages
            // pass.
            if (configuration.debugMode) Severity.Info else Severity.Assert
        } else {
            Severity.Verbose
        }
    )

    initialized()
    return koinAppBuilder
}

/**
 * @param modelClass class context where injector is used
 */
public fun KoinComponent.injectLogger(
    modelClass: Any,
): Lazy<Logger> = lazy(KoinPlatformTools.defaultLazyMode()) {
    (if (this is KoinScopeComponent) this.scope
    else this.getKoin().scopeRegistry.rootScope).get(
        parameters = {
            parametersOf(modelClass::class.simpleName ?: "")
        }
    )
}

/**
 * Safe injection that won't crash if Refiner is not initialized
 * Returns null if Refiner SDK is not initialized
 */
public inline fun <reified T : Any> LibKoinComponent.safeInject(
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T?> = lazy(mode) {
    // Checked on first access, not at declaration. A null result stays cached in this lazy even if
    // the SDK is initialized later.
    if (!LibKoinContext.isInitialized()) {
        Logger.w { "Refiner SDK not initialized. Call initialize() before using SDK features." }
        return@lazy null
    }

    this.getKoin().scopeRegistry.rootScope.get<T>(parameters = parameters)
}

/**
 * Logger injection that falls back to a tagged logger when Refiner is not initialized
 */
public fun LibKoinComponent.safeInjectLogger(
    modelClass: Any,
): Lazy<Logger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Classes without a simple name, such as anonymous ones, get an empty tag.
    val clazzName = modelClass::class.simpleName ?: ""

    // Try to get the logger, but fall back to a simple logger if not available
    LibKoinContext.koinOrNull?.scopeRegistry?.rootScope?.get<Logger> { parametersOf(clazzName) }
        ?: Logger.withTag(clazzName)
}
