package app.di.registry

import app.di.module.Module
import di.app.AppContainer

/**
 * Written from its callers (`di.app.AppContainer`, `di.app.AppBuilder`): the definitions of the
 * loaded modules by key; a key already defined is replaced only when overriding is allowed.
 */
class ModuleRegistry(private val container: AppContainer) {

    private val instances = LinkedHashMap<String, Lazy<Any?>>()

    private val eagerInstances = LinkedHashSet<String>()

    fun loadModules(modules: Set<Module>, allowOverride: Boolean) {
        modules.forEach { module ->
            module.mappings.forEach { (key, definition) ->
                check(allowOverride || key !in instances) { "Definition '$key' is already declared" }
                instances[key] = definition
            }
            eagerInstances.addAll(module.eagerInstances)
        }
    }

    fun createEagerInstances() {
        val keys = eagerInstances.toList()
        eagerInstances.clear()
        keys.forEach { instances.getValue(it).value }
    }

    fun definitionCount(): Int = instances.size
}
