package ib0

import api.Logger

/**
 * Stands for the library's start-up listener ([Logger]) under its R8 names: `a` is `warning`
 * (progress), `b` is `started`, `c` is `error`.
 */
interface u_2 : Logger {
    fun a(progress: String?)

    fun b()

    fun c(error: String?)

    override fun warning(message: String) = a(message)

    override fun started() = b()

    override fun error(message: String) = c(message)
}
