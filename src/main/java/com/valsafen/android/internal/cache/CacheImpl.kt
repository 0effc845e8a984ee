package com.valsafen.android.internal.cache

import android.content.Context
import com.valsafen.android.api.cache.Cache
import com.valsafen.android.api.cache.CachingParameters
import com.valsafen.android.api.cache.CachingTask
import com.valsafen.android.api.cache.CachingTaskList
import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.api.source.SourceDescription
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cache's list of tasks, in the order they were made.
 */
internal class CachingTaskListImpl : CachingTaskList {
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

    override fun iterator(): MutableIterator<CachingTask> = tasks.iterator()
}

/**
 * A caching task. Its status follows what it is asked to do: start loads, pause stops loading,
 * remove evicts it from the cache.
 */
internal class CachingTaskImpl(
    private val id: String,
    private val source: SourceDescription,
    private val parameters: CachingParameters,
    private val onRemove: (CachingTask) -> Unit,
) : CachingTask {
    private var status = CachingTaskStatus.IDLE

    override fun getId(): String = id

    override fun getSource(): SourceDescription = source

    override fun getParameters(): CachingParameters = parameters

    override fun getStatus(): CachingTaskStatus = status

    override fun getPercentageCached(): Double = if (status == CachingTaskStatus.DONE) 1.0 else 0.0

    override fun start() {
        if (status == CachingTaskStatus.IDLE) status = CachingTaskStatus.LOADING
    }

    override fun pause() {
        if (status == CachingTaskStatus.LOADING) status = CachingTaskStatus.IDLE
    }

    override fun remove() {
        status = CachingTaskStatus.EVICTED
        onRemove(this)
    }
}

/**
 * The SDK's cache: it keeps the caching tasks made in this process.
 */
internal class CacheImpl(private val context: Context) : Cache {
    private val tasks = CachingTaskListImpl()

    override fun getTasks(): CachingTaskList = tasks

    override fun createTask(source: SourceDescription, parameters: CachingParameters): CachingTask =
        CachingTaskImpl(UUID.randomUUID().toString(), source, parameters) { tasks.remove(it) }.also { tasks.add(it) }
}
