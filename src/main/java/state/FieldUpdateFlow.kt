package state

/**
 * Stand-in name: `state.FieldUpdateFlow` is the error a list view model posts with its state when a
 * retry is not allowed yet; it stands for [exceptions.ReasonedException], which the base view model
 * turns into the login prompt.
 */
typealias FieldUpdateFlow = exceptions.ReasonedException
