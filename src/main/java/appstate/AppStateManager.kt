package appstate

/** The chat room's name for the app state. */
typealias AppStateManager = StateManager
