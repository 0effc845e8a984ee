/*
 * Optional labels for the two footer buttons, each null by default.
 */
package app.editprofile

data class FooterProperties(
    val rightButtonText: String? = null,
    val leftButtonText: String? = null,
)
