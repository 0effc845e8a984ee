/*
 * Seat availability is either unlimited, which is always available, or limited, which is available
 * only while seats remain.
 */
package app.listing

sealed class SessionAvailability {

    abstract val isAvailable: Boolean

    object Unlimited : SessionAvailability() {
        override val isAvailable: Boolean
            get() = true
    }

    data class WithLimit(
        val limit: Int,
        val seatsLeft: Int
    ) : SessionAvailability() {
        /**
         * Zero or negative seatsLeft means unavailable.
         */
        override val isAvailable: Boolean
            get() = seatsLeft > 0
    }

}
