package com.valsafen.android.api.source.ssai

/**
 * Server-side ad insertion settings of a source, naming the integration that resolves them.
 */
open class SsaiDescription(val integration: String)
