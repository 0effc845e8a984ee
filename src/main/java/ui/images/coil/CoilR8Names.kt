package ui.images.coil

import androidx.compose.ui.layout.ContentScale

/** `d()` of ContentScale's companion under its R8 name, as OptimizedAsyncImage's default: `Fit`, AsyncImage's own default. */
internal fun ContentScale.Companion.d(): ContentScale = Fit
