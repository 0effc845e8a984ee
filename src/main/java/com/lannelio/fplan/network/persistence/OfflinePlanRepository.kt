package com.lannelio.fplan.network.persistence

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import td.PlanInfo
import java.io.File
import wd.PreloadedPlanInfo
import java.util.concurrent.CopyOnWriteArrayList

class OfflinePlanRepository(private val cacheDir: File) {
    private val mutex = Mutex()
    private val preloadedPlans = CopyOnWriteArrayList<PreloadedPlanInfo>()

    /** Keeps a plan preloaded for a later screen, so its presenter finds it by session. */
    fun add(info: PreloadedPlanInfo) {
        if (info !in preloadedPlans) preloadedPlans.add(info)
    }

    /** The preloaded plans kept so far. */
    fun all(): List<PreloadedPlanInfo> = preloadedPlans.toList()

    companion object {
        private enum class PlanFolder(val folder: String) {
            Archives("archives"),
            Temp("temp")
        }
    }

    private fun getSubDirectory(subDir: String): File {
        return cacheDir.resolve("lanneLioPlan").resolve(subDir).apply {
            if (!exists()) mkdirs()
        }
    }

    suspend fun getLoadedPlanPathToFile(planInfo: PlanInfo): File? {
        return withContext(Dispatchers.IO) {
            // Plans live at cacheDir/lanneLioPlan/archives/<key>_<version>/index.html. Each version
            // has its own folder, and a missing index gives null.
            val file = getSubDirectory(PlanFolder.Archives.folder)
                .resolve("${planInfo.key}_${planInfo.version}")
                .resolve("index.html")
            if (file.exists()) file else null
        }
    }
}
