/*
 * Registers Android singletons: a PreferenceStore backed by SharedPreferences, built from an
 * injected dependency, and Ktor's Android HTTP engine.
 */
package io.refiner.shared

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android
import org.koin.dsl.module
import app.preferences.PreferenceStore
import app.preferences.SharedPreferencesStore

val platformModule = module {
    single<PreferenceStore> { SharedPreferencesStore(get()) }
    single<HttpClientEngine> { Android.create() }
}
