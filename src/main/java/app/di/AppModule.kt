/*
 * Supplies app-wide Android and JSON objects: a locale-bound Context, and the ContentResolver,
 * DownloadManager and Resources read from whatever Context is passed in, plus one configured Gson.
 * The Context method should be called before the others that take a Context, because it also
 * resets the process default Locale.
 */
package app.di

import android.app.Application
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.di.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.Locale

class AppModule {

    fun provideContext(
        app: Application,
        contextWithLocaleGenerator: ContextWithLocaleGenerator,
    ): Context {
        // Rebuilding the Locale from only language and country drops any script, variant or
        // extensions, so a default of sr-Latn-RS becomes sr-RS.
        val currentLocale = Locale(Locale.getDefault().language, Locale.getDefault().country)
        // This changes the default Locale for the whole JVM, not only for the returned Context.
        Locale.setDefault(currentLocale)

        return contextWithLocaleGenerator.createContext(app.applicationContext, currentLocale)
    }

    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    fun provideDownloadManager(context: Context): DownloadManager {
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * nullSafe lets null ZonedDateTime values pass as JSON null without reaching the serializer.
     * serializeNulls writes null fields instead of omitting them. LENIENT strictness accepts JSON
     * that strict parsing would reject.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer().nullSafe())
            .serializeNulls()
            .setStrictness(Strictness.LENIENT)
            .create()
    }

    fun provideResources(context: Context): Resources = context.resources
}
