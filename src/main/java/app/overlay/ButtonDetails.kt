package app.overlay

/**
 * Holds the text and the click action of a button.
 */
class ButtonDetails(val text: String, val onClickListener: () -> Unit)
