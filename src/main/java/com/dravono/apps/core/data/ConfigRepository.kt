/*
 * Keeps the app configuration in a relay that replays the latest value. The relay is first filled
 * from the config cached in preferences, then refreshed by a GraphQL query whose result is
 * converted into AppConfig. Every successful fetch goes through onAppConfigFetched, which writes
 * the cache before it pushes the value, so observers and later cached reads agree. clear starts a
 * background fetch unless the isFetching flag, which fetchAppConfigFromRemote sets and resets,
 * shows one is already running. observeAccount prefers the cached value and fetches only when
 * there is none, and fetchAccount awaits that on the IO dispatcher for coroutine callers.
 */
package com.dravono.apps.core.data

import a60.subscribeBy
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.repository.AccountRepository2
import converter.AppConfigConverter
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import app.schedulers.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ConfigRepository(
    private val preferencesManager: PreferencesManager,
    private val coreApolloClient: CoreApolloClient,
    private val schedulerProvider: SchedulerProvider,
    private val appConfigConverter: AppConfigConverter,
    private val ioDispatcher: CoroutineDispatcher
) : AccountRepository2 {

    /**
     * A BehaviorRelay replays the latest config to each new subscriber, and as a relay it never
     * terminates with an error.
     */
    private val configRelay = BehaviorRelay.create<AppConfig>()
    private val configObservable: Observable<AppConfig> = configRelay
    private var isFetching = false

    init {
        // Emit cached config
        preferencesManager.appConfig?.let { cachedConfig ->
            configRelay.accept(cachedConfig)
        }
        // Runs after the cached emission, so observers first get the stored config and then the
        // refreshed one. Constructing the repository therefore always starts a fetch.
        clear()
    }

    override fun observeAccountState(): Observable<AppConfig> = configObservable

    /**
     * lastOrError keeps only the final emission, and the Single fails if the query completes
     * without emitting anything.
     */
    override fun observeAccountStream(): Single<AppConfig> =
        fetchAppConfigFromRemote()
            .doOnNext(::onAppConfigFetched)
            .lastOrError()

    override fun observeAccount(): Single<AppConfig> {
        val cachedConfig = preferencesManager.appConfig
        return if (cachedConfig != null) {
            Single.just(cachedConfig)
        } else {
            observeAccountStream()
        }
    }

    override suspend fun fetchAccount(): AppConfig =
        withContext(ioDispatcher) {
            observeAccount().await()
        }

    override fun clear() {
        // Returns early so that a second fetch does not start while one is still subscribed.
        if (isFetching) return
        fetchAppConfigFromRemote()
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(
                onNext = ::onAppConfigFetched,
                onError = ::onError
            )
    }

    private fun fetchAppConfigFromRemote(): Observable<AppConfig> =
        coreApolloClient.fetchApplicationConfig()
            .doOnSubscribe { isFetching = true }
            .doFinally { isFetching = false }
            .map(AppConfigMapFunction(appConfigConverter))

    private fun onAppConfigFetched(appConfig: AppConfig) {
        Timber.d("Fetched app configuration: $appConfig")
        preferencesManager.appConfig = appConfig
        configRelay.accept(appConfig)
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching app configuration")
    }

    private class AppConfigMapFunction(
        private val converter: AppConfigConverter
    ) : Function<ApplicationConfigQuery.Data, AppConfig> {
        override fun apply(data: ApplicationConfigQuery.Data): AppConfig =
            converter.convert(data)
    }
}
