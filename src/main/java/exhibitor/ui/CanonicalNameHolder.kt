/*
 * A singleton ExhibitorRowBase subtype that keeps its own canonical class name.
 */
package exhibitor.ui

object CanonicalNameHolder : ExhibitorRowBase() {
  private val canonicalClassName: String = CanonicalNameHolder::class.java.canonicalName!!
}
