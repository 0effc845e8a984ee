/*
 * Initializes the Refiner SDK no more than once for each instance of this class.
 */
package com.dravono.apps.feature.community.event.details.feedback

import android.content.Context
import io.refiner.Refiner
import java.util.concurrent.atomic.AtomicBoolean

class RefinerInitializer(private val context: Context) {
    private val initialized = AtomicBoolean(false)

    fun initialize() {
        // The atomic flag makes repeated or concurrent calls safe, because only the first one
        // initializes.
        if (initialized.compareAndSet(false, true)) {
            // The application context is passed instead of the injected one.
            val applicationContext = context.applicationContext
            Refiner.initialize(applicationContext, "REFINER_PROJECT_ID", false)
        }
    }
}
