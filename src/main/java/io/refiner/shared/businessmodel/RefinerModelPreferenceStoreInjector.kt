package io.refiner.shared.businessmodel

import co.touchlab.kermit.Logger
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import org.koin.core.parameter.ParametersDefinition
import app.preferences.PreferenceStore

/**
 * Resolves a [PreferenceStore] from the library's Koin instance, guarded by an
 * initialization check.
 *
 * If invoked before the SDK has been initialized, it logs a warning
 * and returns `null` instead of throwing an exception.
 *
 * @param component The [LibKoinComponent] providing access to a scoped Koin instance.
 * @param parameters Parameters to pass during dependency resolution.
 */

internal class RefinerModelPreferenceStoreInjector(
	private val component: LibKoinComponent,
	private val parameters: ParametersDefinition?,
) : () -> PreferenceStore? {
	override fun invoke(): PreferenceStore? {
		// The check runs on every call, not at construction, so an injector built before
		// initialization starts working once the SDK is initialized.
		if (!LibKoinContext.isInitialized()) {
			Logger.w { "Feedback SDK not initialized. Call initialize() before using SDK features." }
			return null
		}
		val get = component.getKoin()
		// A null qualifier picks the unqualified binding. Koin throws if no PreferenceStore is
		// bound, and the initialization check does not cover that case.
		val preferenceStore = get.get<PreferenceStore>(null, parameters)
		return preferenceStore
	}
}
