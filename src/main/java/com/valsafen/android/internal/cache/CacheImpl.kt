/*
 * Keeps the cache's caching tasks and builds each one around a source cacher. createTask takes the
 * first factory that accepts the source, wraps its cacher in a CachingTaskImpl and appends the
 * task to the list. The task forwards start, pause and remove to the cacher and, as its events
 * listener, mirrors the status the cacher reports. On EVICTED the task clears its DRM data from
 * the shared CachingTaskProvider and drops itself from the list through the callback given at
 * creation.
 */
package com.valsafen.android.internal.cache

import android.content.Context
import com.valsafen.android.api.cache.Cache
import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.cache.CachingTask
import com.valsafen.android.api.cache.CachingTaskList
import com.valsafen.android.api.cache.CachingTaskError
import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.cache.media3.ExoSourceCacher
import com.valsafen.android.internal.network.NetworkClient
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cache's list of tasks, in the order they were made.
 */
internal class CachingTaskListImpl : CachingTaskList {
    /**
     * Copy-on-write, so a task removing itself during an iteration does not break callers walking
     * the list.
     */
    private val tasks = CopyOnWriteArrayList<CachingTask>()

    fun add(task: CachingTask) {
        tasks.add(task)
    }

    fun remove(task: CachingTask) {
        tasks.remove(task)
    }

    override fun length(): Int = tasks.size

    override fun getItem(index: Int): CachingTask = tasks[index]

    override fun getTaskById(id: String): CachingTask? = tasks.firstOrNull { it.id == id }

    /**
     * The iterator walks a snapshot; calling its remove throws UnsupportedOperationException.
     */
    override fun iterator(): MutableIterator<CachingTask> = tasks.iterator()
}

/**
 * A caching task: its [SourceCacher] does the caching, the task keeps the status it reports.
 */
internal class CachingTaskImpl(
    private val id: String,
    private val source: SourceDescription,
    private val parameters: CachingParameters,
    private val cacher: SourceCacher,
    private val progressNotificationId: Int? = null,
    private val statusNotificationId: Int? = null,
    private val onRemove: (CachingTask) -> Unit,
) : CachingTask, SourceCacher.EventsListener {
    /**
     * Starts IDLE and changes only through the cacher's onStateChange and onError callbacks.
     */
    private var status = CachingTaskStatus.IDLE

    init {
        // Set before init so that any event the cacher reports from init already reaches this
        // task.
        cacher.setEventsListener(this)
        cacher.init(id, source, parameters)
    }

    override fun getId(): String = id

    override fun getSource(): SourceDescription = source

    override fun getParameters(): CachingParameters = parameters

    override fun getStatus(): CachingTaskStatus = status

    override fun getPercentageCached(): Double = cacher.percentageCached

    override fun getProgressNotificationId(): Int? = progressNotificationId

    override fun getStatusNotificationId(): Int? = statusNotificationId

    override fun start() {
        cacher.start()
    }

    override fun pause() {
        cacher.pause()
    }

    override fun remove() {
        // The task leaves the list only once the cacher reports EVICTED, in onStateChange.
        cacher.removeAll()
    }

    override fun onStateChange(status: CachingTaskStatus) {
        this.status = status
        // On eviction the task's key ids and their offline key sets are forgotten, then onRemove
        // takes the task out of the cache's list.
        if (status == CachingTaskStatus.EVICTED) {
            CachingTaskProvider.getInstance().removeTask(id)
            onRemove(this)
        }
    }

    override fun onProgress() = Unit

    override fun onError(error: CachingTaskError) {
        status = CachingTaskStatus.ERROR
    }

    override fun onLicenseStart() = Unit

    override fun onLicenseCached(keyIds: List<UUID>, isRenewal: Boolean) {
        // Stores the key ids under the task id, replacing those of an earlier licence on renewal.
        CachingTaskProvider.getInstance().setTaskDrmData(id, keyIds)
    }

    override fun onLicenseError(exception: Exception, isRenewal: Boolean) = Unit

    override fun onLicenseEnd() = Unit
}

/**
 * The SDK's cache: it keeps the caching tasks made in this process. Each task gets the source
 * cacher of the first factory that can cache its source.
 */
internal class CacheImpl(private val context: Context) : Cache {
    private val tasks = CachingTaskListImpl()
    /**
     * The network client is made only when the first task asks its factory for a cacher.
     */
    private val network by lazy { NetworkClient(context) }
    /**
     * Only the Media3 factory is listed, so every task gets an ExoSourceCacher.
     */
    private val factories: List<SourceCacherFactory> = listOf(ExoSourceCacher.ExoSourceCacherFactory)

    override fun getTasks(): CachingTaskList = tasks

    override fun createTask(source: SourceDescription, parameters: CachingParameters): CachingTask {
        // When no factory accepts the source, CACHE_SOURCE_ERROR is thrown before any task is made
        // or listed.
        val factory = factories.firstOrNull { it.canCacheSource(source, parameters) }
            ?: throw CachingTaskError(ErrorCode.CACHE_SOURCE_ERROR, "No source cacher for ${parameters.storageType}")
        // Each task gets a random UUID id. It is added to the list only after its constructor has
        // run the cacher's init.
        return CachingTaskImpl(
            UUID.randomUUID().toString(), source, parameters, factory.createSourceCacher(context, network)
        ) { tasks.remove(it) }.also { tasks.add(it) }
    }
}
