package com.valsafen.android.internal.source

/**
 * The integration a typed source is played by.
 */
enum class SourceIntegration {
    THEOLIVE,
}
