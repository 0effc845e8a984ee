package app.actions

/**
 * Written from its caller (the online qualification form's generated destination): the callback
 * the hosting activity hands the form to close it, looked up in the destination's dependencies.
 */
typealias ClickAction = () -> Unit
