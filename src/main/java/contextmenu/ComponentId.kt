/*
 * Compares by Int value: two instances are equal and hash alike when their values match.
 */
package contextmenu

class ComponentId(private val value: Int) {
  override fun equals(other: Any?): Boolean {
    if (other !is ComponentId) {
      return false
    }
    return value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }
}
