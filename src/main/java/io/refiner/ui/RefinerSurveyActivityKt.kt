/*
 * Global hooks that the live survey Activity installs to dismiss or close its dialog.
 */
package io.refiner.ui

internal var forceDismiss: ((String) -> Unit)? = null
internal var forceClose: ((String) -> Unit)? = null
