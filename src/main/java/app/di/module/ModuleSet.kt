package app.di.module

/**
 * Written from its caller (`di.app.AppContainer`): the modules to load, in their order, each once.
 */
object ModuleSet {
    fun toSet(modules: List<Module>): Set<Module> = LinkedHashSet(modules)
}
