/*
 * An ABR whose writes are ignored: its strategy always reads as one shared default configuration
 * and its target buffer as zero.
 */
package com.valsafen.android.internal.player.invalid

import com.valsafen.android.api.abr.Abr
import com.valsafen.android.api.abr.AbrStrategyConfiguration

class InvalidAbr : Abr {

    override var abrStrategy: AbrStrategyConfiguration
        get() = InvalidAbrDefaults.dummyAbrStrategyConfiguration
        set(abrStrategyConfiguration) = Unit

    override var targetBuffer: Int
        get() = 0
        set(value) = Unit
}
