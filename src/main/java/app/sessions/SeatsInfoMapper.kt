/*
 * Maps seat availability to a button kind: Unlimited gives AddToSchedule, and any WithLimit gives
 * Reserve.
 */
package app.sessions

import app.listing.SessionAvailability as SessionSeats
import app.listing.SessionAvailability.Unlimited
import app.listing.SessionAvailability.WithLimit

class SeatsInfoMapper {
  fun toButtonType(seatsInfo: SessionSeats): ButtonType {
    return when (seatsInfo) {
      Unlimited -> ButtonType.AddToSchedule
      is WithLimit -> ButtonType.Reserve
    }
  }
}
