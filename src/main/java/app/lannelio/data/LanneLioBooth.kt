package app.lannelio.data

/** A booth of the plan as the search screen lists it. */
data class LanneLioBooth(val boothId: Int, val boothName: String)
