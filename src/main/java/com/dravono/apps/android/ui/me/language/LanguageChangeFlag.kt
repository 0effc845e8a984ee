package com.dravono.apps.android.ui.me.language

/**
 * A mutable holder for a single boolean flag.
 */
class LanguageChangeFlag {
    /**
     * Starts false. It is a plain var with no synchronization.
     */
    var enabled = false
}
