package com.quadarix.core

import com.quadarix.log.model.LogEvent
import com.quadarix.log.model.LogPackage

/**
 * The SDK's usage log: events are collected in packages for the solution (a new package once one is
 * full or a minute old).
 */
internal class Logger private constructor() {
    private val packages = ArrayList<LogPackage>()

    @Synchronized
    fun log(event: LogEvent) {
        val current = packages.lastOrNull()
        val target = if (current == null || current.needsNewPackage()) {
            LogPackage(null, QuadaRix.getAPIKey()).also { packages.add(it) }
        } else {
            current
        }
        target.addEvent(event)
        while (packages.size > 10) packages.removeAt(0)
    }

    @Synchronized
    fun packages(): List<LogPackage> = packages.toList()

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
