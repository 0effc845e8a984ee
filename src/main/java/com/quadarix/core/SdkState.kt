package com.quadarix.core

/** Checks of the SDK's state that map controls make before they act. */
internal object SdkState {
    /** The last data load of a started SDK failed and no data is held. */
    fun hasFailedInitialization(): Boolean = QuadaRix.instanceOrNull()?.hasFailedInitialization() == true

    /** Whether the SDK was started; logs the message when not. */
    fun checkInitialized(message: String): Boolean {
        val initialized = QuadaRix.isInitialized()
        if (!initialized) MPDebugLog.LogE("SdkState", message)
        return initialized
    }

    /** Whether the SDK was started; runs [onMissing] when not. */
    fun checkInitializedOrRun(onMissing: () -> Unit): Boolean {
        val initialized = QuadaRix.isInitialized()
        if (!initialized) onMissing()
        return initialized
    }

    /** Logs when the SDK is used before its data is ready. */
    fun ensureReady() {
        if (!QuadaRix.isReady()) MPDebugLog.LogW("SdkState", "QuadaRix is not ready yet")
    }

    /** Whether map styles may be switched (when the solution has more than one). */
    fun isMapStyleAllowed(): Boolean = QuadaRix.isReady()
}
