package com.valsafen.android.internal.cache

import android.content.Context
import java.io.File

/**
 * Where the SDK keeps cached media.
 */
internal object CacheDirectoryProvider {
    /**
     * The path of the Media3 cache directory, created when missing.
     */
    fun getMedia3CacheDirectory(context: Context): String =
        File(context.filesDir, "valsafen/media3-cache").apply { mkdirs() }.path
}
