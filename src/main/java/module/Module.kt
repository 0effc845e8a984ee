package module

/**
 * `app.di.registry.ScopeRegistry`'s name for the container's module, `app.di.module.Module`.
 */
typealias Module = app.di.module.Module
