package com.dravono.apps.socket.service

import kotlinx.serialization.json.JsonBuilder

// R8 names of kotlinx.serialization's JsonBuilder members as JsonProvider calls them (as in JsonSerializer2).

/** `e`: `classDiscriminator`. */
internal fun JsonBuilder.e(discriminator: String) { classDiscriminator = discriminator }

/** `h`: `ignoreUnknownKeys`. */
internal fun JsonBuilder.h(value: Boolean) { ignoreUnknownKeys = value }

/** `f`: `isLenient`. */
internal fun JsonBuilder.f(value: Boolean) { isLenient = value }

/** `g`: `encodeDefaults`. */
internal fun JsonBuilder.g(value: Boolean) { encodeDefaults = value }
