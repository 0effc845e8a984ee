/*
 * Bundles a dialog's texts, button setup and dismiss behaviour together.
 */
package app.overlay

class DialogConfig(
    val title: String,
    val message: String?,
    val buttonConfig: ButtonConfig,
    val dismissMode: DismissMode
)
