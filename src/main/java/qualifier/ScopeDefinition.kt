package qualifier

import org.koin.core.qualifier.Qualifier

/**
 * Written from its callers (`scope.Scope`, `app.di.registry.ScopeRegistry`): a scope's definition,
 * its qualifier and whether it is the root scope.
 */
data class ScopeDefinition(val qualifier: Qualifier, val isRoot: Boolean)
