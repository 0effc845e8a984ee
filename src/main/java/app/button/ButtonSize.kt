package app.button

/**
 * Button size variants.
 */
enum class ButtonSize {
	/**
	 * Small button
	 */
	Small,

	/**
	 * Medium button
	 */
	Medium,

	/**
	 * Large button
	 */
	Large
}
