package app.sessions

import seats.SessionSeats
import seats.SessionSeats.Unlimited
import seats.SessionSeats.WithLimit

class SeatsInfoMapper {
  fun toButtonType(seatsInfo: SessionSeats): ButtonType {
    // Exhaustive over SessionSeats, so a new seats variant fails to compile until it is mapped
    // here.
    return when (seatsInfo) {
      Unlimited -> ButtonType.AddToSchedule
      is WithLimit -> ButtonType.Reserve
    }
  }
}
