package app.di.module

import qualifier.ScopeDefinition

/**
 * A module of the container `di.app.AppContainer`, written from its callers: its definitions by key,
 * each made when first asked (`app.di.registry.ModuleRegistry` loads them and makes those named in
 * [eagerInstances] when the container creates its eager instances), and its scopes' definitions
 * (`app.di.registry.ScopeRegistry`).
 */
class Module {
    val mappings = LinkedHashMap<String, Lazy<Any?>>()

    val eagerInstances = LinkedHashSet<String>()

    val scopeDefinitions = LinkedHashSet<ScopeDefinition>()
}
