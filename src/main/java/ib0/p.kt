package ib0

import api.PixelPosition

/**
 * Stands for the library's position ([PixelPosition]) under the R8 names the app reads: `a` is the
 * level (floor), `b` the latitude, `d` the longitude.
 */
class p(val position: PixelPosition) {
    fun a(): Int? = position.level

    fun b(): Double = position.latitude

    fun d(): Double = position.longitude
}
