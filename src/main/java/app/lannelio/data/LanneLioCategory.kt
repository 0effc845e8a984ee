package app.lannelio.data

/** An exhibitor category of the plan as the search screen lists it. */
data class LanneLioCategory(val categoryId: Int, val categoryName: String)
