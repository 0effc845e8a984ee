package com.valsafen.android.internal.cache

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The DRM data of caching tasks: which key systems a cached source's licences are for, and the
 * offline key set stored for each, so a cached source can play with its stored licence.
 */
internal class CachingTaskProvider private constructor() {
    private val drmDataByTask = ConcurrentHashMap<String, List<UUID>>()
    private val offlineKeySetIds = ConcurrentHashMap<UUID, ByteArray>()

    fun setTaskDrmData(taskId: String, keyIds: List<UUID>) {
        drmDataByTask[taskId] = keyIds
    }

    fun hasDrmInfo(taskId: String): Boolean = drmDataByTask[taskId]?.isNotEmpty() == true

    fun getTaskDrmData(taskId: String): List<UUID> = drmDataByTask[taskId].orEmpty()

    fun setOfflineKeySetId(keyId: UUID, keySetId: ByteArray) {
        offlineKeySetIds[keyId] = keySetId
    }

    fun getOfflineKeySetId(keyId: UUID): ByteArray? = offlineKeySetIds[keyId]

    /**
     * Stores [keySetId] as the offline key set of each key id, and, with a [taskId], the key ids
     * as that task's DRM data.
     */
    fun saveSessions(keyIds: List<UUID>, keySetId: ByteArray, taskId: String?) {
        keyIds.forEach { offlineKeySetIds[it] = keySetId }
        if (taskId != null) drmDataByTask[taskId] = keyIds.toList()
    }

    /**
     * Forgets the DRM data of a task that was removed.
     */
    fun removeTask(taskId: String) {
        drmDataByTask.remove(taskId)?.forEach { offlineKeySetIds.remove(it) }
    }

    companion object {
        private val instance = CachingTaskProvider()

        @JvmStatic
        fun getInstance(): CachingTaskProvider = instance
    }
}

/**
 * The offline key store of the source cachers: the same store as [CachingTaskProvider].
 */
internal typealias OfflineKeyStore = CachingTaskProvider
