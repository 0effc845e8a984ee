package io.refiner.shared.businessmodel

import co.touchlab.kermit.Logger
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import io.refiner.shared.api.RefinerApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves [RefinerApi] from the library's Koin instance, or logs a warning and
 * returns `null` when the SDK has not been initialized.
 */
internal class RefinerModelRefinerApiInjector(
	private val component: LibKoinComponent,
	private val parameters: ParametersDefinition?,
) : () -> RefinerApi? {
	override fun invoke(): RefinerApi? {
		// Same guard as the PreferenceStore injector. Callers get null and must skip the request
		// rather than fail.
		if (!LibKoinContext.isInitialized()) {
			Logger.w { "Feedback SDK not initialized. Call initialize() before using SDK features." }
			return null
		}
		val get = component.getKoin()
		// A null qualifier resolves the default RefinerApi binding.
		val api = get.get<RefinerApi>(null, parameters)
		return api
	}
}
