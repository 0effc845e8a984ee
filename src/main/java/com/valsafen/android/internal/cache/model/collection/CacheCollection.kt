package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.CacheEntry
import com.valsafen.android.internal.util.Condition
import com.valsafen.android.internal.util.FileUtils
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each entry is a serialized file at cachePath/<subdirectory>/currentDir/md5(key); every
 * subdirectory of cachePath is searched, so one key can have a file in several of them.
 */
internal abstract class CacheCollection<E : CacheEntry>(
    protected val cachePath: String,
    protected val currentDir: String
) {

    /**
     * Writes and deletions are launched on this scope without being awaited, so callers return
     * before the disk changes.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Add a new entry from its JSON form
     */
    abstract fun add(jsonEntry: String)

    /**
     * Remove all entries from collection
     * This operation removes the electronic file, not just the reference
     */
    fun clear() {
        log(javaClass.simpleName + " - clear")
        // Returns before any file is deleted; a lookup made right after may still find entries.
        scope.launch {
            FileUtils.getDirectories(cachePath)?.let {
                for (subDir in it) {
                    val files = FileUtils.getFiles("${subDir.path}/$currentDir/")
                    files?.let {
                        for (file in it) {
                            removeFile(file.path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Check if entry with specified key is existing in the collection
     */
    suspend fun contains(key: String): Boolean {
        log(javaClass.simpleName + " - contains: " + key)
        // Any failure during lookup, not only a missing entry, reports false; cancellation is rethrown.
        return try {
            getEntryWithKey(key) != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Get a lit of entries that mach a filter insert as param
     */
    suspend fun filter(condition: Condition<E>): List<E> {
        return scope.async {
            // A missing cachePath gives an empty list, and files that cannot be deserialized are
            // skipped.
            FileUtils.getDirectories(cachePath)?.asSequence()
                ?.flatMap { (FileUtils.getFiles("${it.path}/$currentDir/")?.asSequence()
                    ?: emptySequence<File>()) }
                ?.map { getEntryFromFile(it.path) }
                ?.filterNotNull()
                ?.filter { condition.check(it) }
                ?.toList()
                ?: ArrayList()
        }.await()
    }

    /**
     * Get a lit of all existing entries that have a specified key
     */
    suspend fun filterByKey(key: String): List<E> {
        log(javaClass.simpleName + " - filterByKey: " + key)
        return filter(Condition<E> { entry -> entry.key == key })
    }

    /**
     * Get all existing entries
     */
    suspend fun getAll(): List<E> {
        log(javaClass.simpleName + " - getAll")
        return filter(Condition<E> { true })
    }

    /**
     * Return an entry based on a file path
     */
    open fun getEntryFromFile(path: String): E? {
        val cacheFile = File(path)
        // Null for a missing file, an I/O failure or an unknown class; other exceptions are not
        // caught here.
        return if (!cacheFile.exists()) null else try {
            FileInputStream(cacheFile).use { fin ->
                ObjectInputStream(fin).use { o ->
                    return o.readObject() as E
                }
            }
        } catch (e: IOException) {
            log("IOException reading from file: " + path + " | message: " + e.message, Log.ERROR)
            null
        } catch (e: ClassNotFoundException) {
            log("ClassNotFoundException reading from file: " + path + " | message: " + e.message, Log.ERROR)
            null
        }
    }

    /**
     * Return an entry based on the entry key
     */
    suspend fun getEntryWithKey(key: String): E? {
        return scope.async {
            log(this@CacheCollection.javaClass.simpleName + " - getEntryWithKey: " + key)
            val subDirs = FileUtils.getDirectories(cachePath) ?: return@async null
            // Subdirectories are tried in the order getDirectories returns them, and the first
            // readable file wins.
            for (subDir in subDirs) {
                val entry = getEntryFromFile("${subDir.path}/$currentDir/" + HashUtils.md5(key))
                if (entry != null) {
                    return@async entry
                }
            }
            null
        }.await()
    }

    /**
     * Remove an entry from collection
     * This operation removes the electronic file, not just the reference
     */
    open fun removeEntryWithKey(key: String) {
        log(javaClass.simpleName + " - remove: " + key)
        scope.launch {
            // Deletes the key's file in every subdirectory, not only the one getEntryWithKey would
            // return.
            FileUtils.getDirectories(cachePath)?.let {
                for (subDir in it) {
                    val path = "${subDir.path}/$currentDir/" + HashUtils.md5(key)
                    removeFile(path)
                }
            }
        }
    }

    /**
     * Write an entry into a file
     */
    open fun writeEntryToFile(pathname: String, entry: E) {
        scope.launch {
            try {
                // An existing file at pathname is overwritten; a write failure is only logged, so
                // the caller never learns of it.
                FileOutputStream(pathname).use { fout ->
                    ObjectOutputStream(fout).use { o ->
                        o.writeObject(entry)
                    }
                }
            } catch (e: IOException) {
                log("IOException writing to file: " + pathname + " | message: " + e.message, Log.ERROR)
            }
        }
    }

    fun removeFile(path: String) {
        // Each deletion runs in its own coroutine, so removeFile returns before the file is gone.
        scope.launch {
            val fileToRemove = File(path)
            if (!fileToRemove.exists()) {
                return@launch
            }
            try {
                fileToRemove.delete()
                log("Deleting from file completed: $path")
            } catch (e: SecurityException) {
                log("SecurityException deleting file: " + path + " | message: " + e.message, Log.ERROR)
            }
        }
    }

    /**
     * Log to the cache tag, both to logcat and to the player's log dispatcher
     */
    private fun log(message: String, level: Int = Log.VERBOSE) {
        // Nothing is logged while the tag is disabled; ERROR goes to Log.e and every other level
        // to Log.v.
        if (Logger2.isTagEnabled("THEO_Cache")) {
            if (level == Log.ERROR) {
                Log.e("THEO_Cache", message)
            } else {
                Log.v("THEO_Cache", message)
            }
            Logger2.dispatchLog(level, "THEO_Cache", message)
        }
    }

}
