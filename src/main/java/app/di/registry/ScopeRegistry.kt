package app.di.registry

import di.app.AppContainer
import module.Module
import platform.PlatformTools
import qualifier.ScopeDefinition
import org.koin.core.qualifier.named
import scope.Scope

/**
 * This class holds a registry of [Scope]
 *
 */
class ScopeRegistry(private val koin: AppContainer) {

    /**
     * Set of ScopeDefinition
     */
    private val scopeDefinitions: MutableSet<ScopeDefinition> = PlatformTools.createSet()

    /**
     * Map to store Scope instances.
     */
    private val scopes: MutableMap<String, Scope> = PlatformTools.createMap()

    /**
     * Root Scope
     */
    val rootScope: Scope =
        Scope(
            scopeQualifier = rootQualifier,
            id = "_root_",
            isRoot = true,
            appContainer = koin
        )

    /**
     * The root scope is registered in both collections before any module loads, so lookups by id
     * or definition always find it.
     */
    init {
        scopeDefinitions.add(rootScope.definition)
        scopes[rootScope.id] = rootScope
    }

    /**
     * Load module definitions
     *
     * @param module module instance
     */
    private fun loadModule(module: Module) {
        // Adding to a set, so a definition already present is kept once rather than duplicated.
        scopeDefinitions.addAll(module.scopeDefinitions)
    }

    /**
     * Load multiple modules definitions
     *
     * @param modules modules list
     */
    fun loadModules(modules: Set<Module>) = modules.forEach {
        loadModule(it)
    }

    /**
     * Companion members are ready before the rootScope initializer runs and reads rootQualifier.
     */
    companion object {
        @JvmStatic
        val rootQualifier = named("_root_")
    }
}
