package app.profile

/**
 * An optional update of a field: either [NoUpdate], or [ToUpdate] carrying the new,
 * possibly `null`, [ToUpdate.value].
 */
sealed class ValueUpdate<out T: Any> {
  data class ToUpdate<T: Any>(val value: T?): ValueUpdate<T>()
  /**
   * Typed as Nothing so that, through out T, this single instance fits every ValueUpdate<T>.
   */
  object NoUpdate: ValueUpdate<Nothing>()
}
