/*
 * Builds an AppContainer and loads lists of modules into it, returning the same builder so calls
 * can be chained. The private constructor leaves create() as the only way to get one. Loading
 * never creates eager instances, so a caller must call createEagerInstances afterwards. When the
 * logger's level admits INFO, each load is timed and the definition count and elapsed milliseconds
 * are logged.
 */
package di.app

import app.di.module.Module
import app.logging.LogLevel2 as LogLevel
import org.koin.core.time.inMs
import kotlin.time.measureTime

class AppBuilder private constructor() {

    val app = AppContainer()

    /**
     * Passed as allowOverride to every load and never changed inside this class, so overriding
     * definitions is always permitted.
     */
    private var allowOverride: Boolean = true

    companion object {
        fun create(): AppBuilder {
            return AppBuilder()
        }
    }

    private fun loadModulesInternal(modules: List<Module>) {
        app.loadModules(modules, allowOverride, createEagerInstances = false)
    }

    fun createEagerInstances() {
        app.createEagerInstances()
    }

    fun loadModules(modules: List<Module>): AppBuilder {
        val logger = app.logger

        // Timing is only measured when INFO messages would be logged
        if (logger.level <= LogLevel.INFO) {
            val estimatedTime = measureTime {
                loadModulesInternal(modules)
            }

            val definitionCount = app.instanceRegistry.definitionCount()

            val strTime = estimatedTime.inMs

            app.logger.emit(LogLevel.INFO, "Started $definitionCount definitions in $strTime ms")
        } else {
            loadModulesInternal(modules)
        }

        return this
    }

    /**
     * Converts the varargs to a list and delegates, so both overloads share the same timing and
     * logging path.
     */
    fun loadModules(vararg modules: Module): AppBuilder {
        return loadModules(modules.toList())
    }
}
