package com.valsafen.android.api

/**
 * A feature added to a player from outside its core, such as ads, casting or analytics.
 */
interface Integration {
    val type: IntegrationType
}
