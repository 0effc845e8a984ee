package mode

/** Hands a prompt's choice to the screen that showed it. */
interface ModeHandler {
    interface Listener {
        fun handleMode(mode: ExhibitorActivityArgs)
    }
}
