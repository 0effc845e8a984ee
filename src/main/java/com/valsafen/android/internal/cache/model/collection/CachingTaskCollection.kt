/*
 * Stores caching-task entries as UTF-8 JSON files under cachePath, with one directory for each
 * task id. An entry given as a JSON string is parsed and passed to the object overload of add,
 * which builds the file path and writes the file in a coroutine on scope. The three suspend
 * lookups call the base filter with equality predicates from the companion object. Removal updates
 * the base collection first and then deletes the task's directory asynchronously. Because writes
 * and deletes are launched on scope, the file system may lag behind a call that has just returned.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.cache.model.CacheEntry
import com.valsafen.android.internal.cache.model.SourceCacheEntry
import com.valsafen.android.internal.util.FileUtils
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

internal class CachingTaskCollection(cachePath: String) : CacheCollection<SourceCacheEntry>(cachePath, "cachingtasks") {

    override fun add(jsonEntry: String) {
        if(Logger2.isTagEnabled("THEO_Cache")) {
            val msg = "CachingTaskCollection add: $jsonEntry"
            Log.v("THEO_Cache", msg)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
        }
        // The string is parsed before anything is written, so the target path comes from the
        // parsed id and key rather than from the raw text.
        add(FrameJsonSerializer.fromJson(jsonEntry, SourceCacheEntry::class.java))
    }

    suspend fun filterByCachingParameters(
        parameters: CachingParameters
    ): List<SourceCacheEntry> {
        if(Logger2.isTagEnabled("THEO_Cache")) {
            val msg = "CachingTaskCollection - filterByCachingParameters: $parameters"
            Log.v("THEO_Cache", msg)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
        }
        // Uses == on the parameters, so what counts as a match depends on how CachingParameters
        // defines equals. If nothing matches, the result is an empty list.
        return filter { matchesParameters(parameters, it) }
    }

    suspend fun filterById(
        id: String
    ): List<SourceCacheEntry> {
        if(Logger2.isTagEnabled("THEO_Cache")) {
            val msg = "CachingTaskCollection - filterById: $id"
            Log.v("THEO_Cache", msg)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
        }
        return filter { matchesId(id, it) }
    }

    suspend fun filterBySourceDescription(
        sourceDescription: SourceDescription
    ): List<SourceCacheEntry> {
        if(Logger2.isTagEnabled("THEO_Cache")) {
            val msg = "CachingTaskCollection - filterBySourceDescription: $sourceDescription"
            Log.v("THEO_Cache", msg)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
        }
        return filter { matchesSourceDescription(sourceDescription, it) }
    }

    /**
     * Returns null when the file is missing or reading it throws IOException. Only IOException is
     * caught here, so an exception thrown by FrameJsonSerializer while parsing reaches the caller.
     */
    override fun getEntryFromFile(path: String): SourceCacheEntry? {
        val file = File(path)

        if (!file.exists()) {
            return null
        }

        return try {
            FileInputStream(file).use {
                // The whole file is read into memory and decoded as UTF-8, the same charset both
                // writers use.
                val jsonObject = it.readBytes().toString(StandardCharsets.UTF_8)
                FrameJsonSerializer.fromJson(jsonObject, SourceCacheEntry::class.java)
            }
        } catch (e: IOException) {
            if(Logger2.isTagEnabled("THEO_Cache")) {
                val msg = "IOException reading from file: $path | message: ${e.message}"
                Log.e("THEO_Cache", msg)
                Logger2.dispatchLog(Log.ERROR, "THEO_Cache", msg)
            }
            null
        }
    }

    override fun removeEntryWithKey(key: String) {
        // The base removal runs synchronously, while the directory deletion below is queued on
        // scope and may finish later.
        super.removeEntryWithKey(key)

        // The task directory is named after the task id
        scope.launch {
            // The key is used directly as the directory name, with no separator added. For
            // example, cachePath "/c/" and key "t1" give "/c/t1", so cachePath must already end
            // with a separator.
            val file = File(cachePath + key)

            // If the task has no directory on disk, there is nothing to delete and the coroutine
            // ends without logging.
            if (!file.exists()) {
                return@launch
            }

            if(Logger2.isTagEnabled("THEO_Cache")) {
                val msg = "${this@CachingTaskCollection::class.java.simpleName} - removingTask: $cachePath$key"
                Log.v("THEO_Cache", msg)
                Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
            }
            FileUtils.deleteDirectory(file)
        }
    }
    /**
     * The method returns as soon as the write is queued. A failed write is logged under the tag
     * and otherwise ignored, so the caller never sees the failure.
     */
    override fun writeEntryToFile(pathname: String, entry: SourceCacheEntry) {
        entry as SourceCacheEntry
        scope.launch {
            val file = File(pathname)
            file.parentFile?.mkdirs()
            try {
                FileOutputStream(file).use {
                    it.write(FrameJsonSerializer.toJson(entry).toByteArray(StandardCharsets.UTF_8))
                    if(Logger2.isTagEnabled("THEO_Cache")) {
                        val msg = "Writing to file completed: $pathname"
                        Log.v("THEO_Cache", msg)
                        Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
                    }
                }
            } catch (e: IOException) {
                if(Logger2.isTagEnabled("THEO_Cache")) {
                    val msg = "IOException writing to file: $pathname | message: ${e.message}"
                    Log.e("THEO_Cache", msg)
                    Logger2.dispatchLog(Log.ERROR, "THEO_Cache", msg)
                }
            }
        }
    }

    fun add(cachingTaskEntry: SourceCacheEntry) {
        if(Logger2.isTagEnabled("THEO_Cache")) {
            val msg = "CachingTaskCollection add: ${cachingTaskEntry.id}"
            Log.v("THEO_Cache", msg)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
        }
        // The layout is cachePath + id + "/" + currentDir + "/" + md5 of the key. For id "t1",
        // this gives "<cachePath>t1/<currentDir>/<hash>". Two entries with the same id and key
        // resolve to the same file.
        val path = cachePath +"${cachingTaskEntry.id}/$currentDir/${HashUtils.md5(cachingTaskEntry.key)}"

        scope.launch {
            val file = File(path)
            // Missing parent directories are created first so that FileOutputStream can open a
            // file inside a task directory that does not exist yet.
            file.parentFile?.mkdirs()

            try {
                // FileOutputStream without the append flag truncates any existing file, so
                // re-adding an entry replaces its earlier JSON.
                FileOutputStream(file).use {
                    it.write(FrameJsonSerializer.toJson(cachingTaskEntry).toByteArray(StandardCharsets.UTF_8))
                    if(Logger2.isTagEnabled("THEO_Cache")) {
                        val msg = "Writing to file completed: $path"
                        Log.v("THEO_Cache", msg)
                        Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", msg)
                    }
                }
            } catch (e: IOException) {
                if(Logger2.isTagEnabled("THEO_Cache")) {
                    val msg = "IOException writing to file: $path | message: ${e.message}"
                    Log.e("THEO_Cache", msg)
                    Logger2.dispatchLog(Log.ERROR, "THEO_Cache", msg)
                }
            }
        }
    }

    /**
     * Each predicate compares a single field with ==, and the filter methods above pass them as
     * lambdas.
     */
    companion object {
        private fun matchesId(
            id: String,
            it: SourceCacheEntry
        ) = it.id == id

        private fun matchesSourceDescription(
            sourceDescription: SourceDescription,
            it: SourceCacheEntry
        ) = it.sourceDescription == sourceDescription

        private fun matchesParameters(
            parameters: CachingParameters,
            it: SourceCacheEntry
        ) = it.parameters == parameters
    }

}
