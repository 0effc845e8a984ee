package nav.destinations

abstract class RouteIdentity {

    // Identity comparison; a DestinationWrapper is compared by the destination it wraps
    final override fun equals(other: Any?): Boolean {
        return if (other is DestinationWrapper) {
            this === other.destination
        } else {
            this === other
        }
    }

    /**
     * Identity hash, which matches a DestinationWrapper, since its hashCode delegates to the
     * wrapped destination.
     */
    final override fun hashCode(): Int {
        return super.hashCode()
    }
}
