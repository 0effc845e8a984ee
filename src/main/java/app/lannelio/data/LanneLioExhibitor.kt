package app.lannelio.data

/** An exhibitor of the plan as the search screen lists it. */
data class LanneLioExhibitor(val exhibitorId: Int, val exhibitorName: String)
