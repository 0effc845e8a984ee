/*
 * Holds the container's registries and loads modules into them. Modules are first collected by
 * ModuleSet.toSet, then given to the instance registry with the override flag and to the scope
 * registry. Eager instances are created only when asked. The logger starts as a SilentLogger and
 * can be replaced only inside this class.
 */
package di.app

import app.di.module.Module
import app.di.module.ModuleSet
import app.di.properties.PropertyRegistry
import app.di.registry.ContextHolder
import app.di.registry.InstanceStore
import app.di.registry.ModuleRegistry
import app.di.registry.ScopeRegistry
import app.logging.BaseLogger
import app.logging.SilentLogger
import org.koin.core.time.inMs
import di.registry.InstanceRegistry
import kotlin.time.measureTime

class AppContainer {

    var logger: BaseLogger = SilentLogger()
        private set

    val propertyRegistry = PropertyRegistry(this)

    val scopeRegistry = ScopeRegistry(this)

    val instanceRegistry = ModuleRegistry(this)

    private val rootScope = ContextHolder(this)

    private val defaultContext = InstanceRegistry(this)

    private val aliasRegistry = InstanceStore()

    fun createEagerInstances() {
        logger.debug("Create eager instances ...")

        val estimatedTime = measureTime {
            instanceRegistry.createEagerInstances()
        }

        logger.debug("Created eager instances in ${estimatedTime.inMs} ms")
    }

    /**
     * Loads the instance registry before the scope registry, and eager creation runs only after
     * both loads.
     */
    fun loadModules(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) {
        val moduleSet = ModuleSet.toSet(modules)

        instanceRegistry.loadModules(moduleSet, allowOverride)
        scopeRegistry.loadModules(moduleSet)

        if (createEagerInstances) {
            createEagerInstances()
        }
    }
}
