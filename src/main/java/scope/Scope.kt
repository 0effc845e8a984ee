package scope

import di.app.AppContainer
import org.koin.core.qualifier.Qualifier
import qualifier.ScopeDefinition

/**
 * Written from its caller (`app.di.registry.ScopeRegistry`): a scope of `di.app.AppContainer`, its id
 * and its definition.
 */
class Scope(
    val scopeQualifier: Qualifier,
    val id: String,
    val isRoot: Boolean = false,
    private val appContainer: AppContainer
) {
    val definition = ScopeDefinition(scopeQualifier, isRoot)
}
