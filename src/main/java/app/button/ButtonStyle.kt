package app.button

/**
 * Styling options for buttons.
 *
 * Determines the color scheme of the button.
 */
enum class ButtonStyle {
	/**
	 * FilledButton passes this to AppButtonColors.filledButtonColors to pick its colors.
	 */
	Default,

	Tonal,

	Danger
}
