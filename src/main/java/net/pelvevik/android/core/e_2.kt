package net.pelvevik.android.core

import android.app.Application
import api.Configuration

/**
 * Stands for the library's [LibraryInstance] under the R8 names the app calls: `l` is
 * `getInstance`, `z` is `start`, `C` is `stop`, `i` is `detach`, `t` is `setListener` (positions as
 * `ib0.p`), `x` is `setAlias`.
 */
class e_2 private constructor(private val instance: LibraryInstance) {
    fun C() = instance.stop()

    fun i() = instance.detach()

    fun t(listener: (ib0.p) -> Unit) = instance.setListener { listener(ib0.p(it)) }

    fun x(aliasKey: String, alias: String) = instance.setAlias(aliasKey, alias)

    override fun equals(other: Any?): Boolean = other is e_2 && other.instance === instance

    override fun hashCode(): Int = System.identityHashCode(instance)

    companion object {
        @JvmStatic
        fun l(): e_2? = LibraryInstance.getInstance()?.let(::e_2)

        @JvmStatic
        fun z(application: Application, configuration: Configuration) = LibraryInstance.start(application, configuration)
    }
}
