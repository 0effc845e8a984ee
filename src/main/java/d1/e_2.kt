package d1

/**
 * Stands for Compose's internal `InlineClassHelper`; `a` is `throwIllegalArgumentException`,
 * which is internal to the library, so it is written here.
 */
object e_2 {
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
