/*
 * Provides the system NotificationManager; requireNotNull throws IllegalArgumentException if the
 * service is unavailable.
 */
package app.di3

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat

class ServicesModule {

    fun provideNotificationManager(
        context: Context,
    ): NotificationManager = requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
}
