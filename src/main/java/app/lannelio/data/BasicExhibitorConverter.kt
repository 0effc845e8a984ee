package app.lannelio.data

/**
 * What the plan composable writes the plan's loaded data through: it hands it to [store].
 */
class BasicExhibitorConverter(val store: LanneLioStorage)
