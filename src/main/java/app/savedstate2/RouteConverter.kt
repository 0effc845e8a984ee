package app.savedstate2

/**
 * Converts values of type T to and from their route string form.
 */
interface RouteConverter<T: Any> {
    fun encode(value: T): String
    /**
     * decode is expected to reverse encode, so decode(encode(v)) gives back v.
     */
    fun decode(routeStr: String): T
}
