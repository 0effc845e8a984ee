package com.google.android.gms.internal.oss_licenses

import android.content.Context
import java.io.DataInputStream
import java.io.EOFException

/**
 * The licences loader: reads the raw resources `third_party_license_metadata` (one line
 * `offset:length name` a library) and `third_party_licenses` (the licence texts one after the
 * other) of the package that holds the resource [resId].
 */
object f4_2 {
    /** The libraries listed in the metadata, in its order. */
    @JvmStatic
    fun a(context: Context, resId: Int): ArrayList<e4_2> {
        val libraries = ArrayList<e4_2>()
        raw(context, resId, "third_party_license_metadata").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.forEach { line ->
                val space = line.indexOf(' ')
                val (offset, length) = line.substring(0, space).split(':')
                libraries.add(e4_2(line.substring(space + 1), offset.toLong(), length.toInt()))
            }
        }
        return libraries
    }

    /** The licence text of [library]. */
    @JvmStatic
    fun b(context: Context, library: e4_2?, resId: Int): String {
        if (library == null) return ""
        DataInputStream(raw(context, resId, "third_party_licenses")).use { input ->
            var skipped = 0L
            while (skipped < library.offset) {
                val n = input.skip(library.offset - skipped)
                if (n <= 0) throw EOFException("licence of ${library.c()} lies past the end")
                skipped += n
            }
            val bytes = ByteArray(library.length)
            input.readFully(bytes)
            return String(bytes, Charsets.UTF_8)
        }
    }

    private fun raw(context: Context, resId: Int, name: String) = context.resources.let {
        it.openRawResource(it.getIdentifier(name, "raw", it.getResourcePackageName(resId)))
    }
}
