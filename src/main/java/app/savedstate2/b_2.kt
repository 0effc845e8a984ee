package app.savedstate2

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

/**
 * Stands for compose-destinations' `DestinationsNavTypeSerializer` under its R8 name: `a` is
 * `toRouteString`, `b` is `fromRouteString`.
 */
interface b_2<T : Any> : DestinationsNavTypeSerializer<T> {
    fun a(value: T): String

    fun b(routeStr: String): T

    override fun toRouteString(value: T): String = a(value)

    override fun fromRouteString(routeStr: String): T = b(routeStr)
}
