package ui.images.coil

import androidx.compose.ui.layout.ContentScale
import coil3.network.NetworkHeaders

/** `a(name, value)` of Coil's NetworkHeaders.Builder under its R8 name, as ImageOpsInterceptor calls it: `add`. */
internal fun NetworkHeaders.Builder.a(name: String, value: String): NetworkHeaders.Builder = add(name, value)

/** `d()` of ContentScale's companion under its R8 name, as OptimizedAsyncImage's default: `Fit`, AsyncImage's own default. */
internal fun ContentScale.Companion.d(): ContentScale = Fit
