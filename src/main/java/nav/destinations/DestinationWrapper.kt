/*
 * Makes a wrapper equal to, hashed as and printed as the Route it wraps. The overrides are final,
 * so subclasses cannot change this.
 */
package nav.destinations

abstract class DestinationWrapper {
    /**
     * A wrapper equals its bare destination. Equality between two wrappers rests on the Route's
     * own equals.
     */
    final override fun equals(other: Any?): Boolean {
        return destination == other
    }

    final override fun hashCode(): Int {
        return destination.hashCode()
    }

    final override fun toString(): String {
        return destination.toString()
    }

    abstract val destination: Route<*>
}
