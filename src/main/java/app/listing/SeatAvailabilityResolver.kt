/*
 * Maps optional seat counts to an availability. A limited result needs both counts; anything else
 * is unlimited, so (50, null) gives Unlimited.
 */
package app.listing

class SeatAvailabilityResolver {

    fun resolveSeats(
        maxSeatsPerEvent: Int?,
        remainingSeats: Int?,
    ): SessionAvailability {
        // Manage limited seats
        if (remainingSeats != null && maxSeatsPerEvent != null) {
            return SessionAvailability.WithLimit(maxSeatsPerEvent, remainingSeats)
        }

        // Manage infinity case
        return SessionAvailability.Unlimited
    }
}
