/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `hm.d_2` stands for the `geoJsonSource(id) { }`
 * builder function under its R8 name `b`.
 */
package hm

object d_2 {
    fun b(id: String, block: c_2.() -> Unit): c_2 = c_2(id).apply(block)
}
