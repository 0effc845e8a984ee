/*
 * Assembles the tracking event buffer from a Room database and a Retrofit tracking API.
 * createTrackingRepository is the only public entry. It reuses one database, built once and shared
 * by every TrackingModule instance through the companion. It builds a new API client on each call
 * from the given OkHttp client and the configured base URL.
 */
package tracking2

import android.content.Context
import androidx.room.Room
import okhttp3.OkHttpClient
import tracking.api.TrackingApi
import com.dravono.apps.tracking.data.db.TrackingDatabase
import app.config2.Config as AppConfig
import retrofit2.Retrofit
import app.schedulers.SchedulerProvider
import tracking.TrackingEventBuffer
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class TrackingModule {

    private fun createTrackingApi(
        httpClient: OkHttpClient,
        config: AppConfig,
    ): TrackingApi =
        Retrofit
            .Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(config.trackingApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TrackingApi::class.java)

    private fun getDatabase(context: Context): TrackingDatabase {
        // Double-checked locking on the companion: the volatile read skips the lock once the
        // database exists. The second check keeps two threads that both saw null from building two
        // databases.
        if (database == null) {
            synchronized(Companion) {
                if (database == null) {
                    database =
                        Room
                            .databaseBuilder(
                                context,
                                TrackingDatabase::class.java,
                                databaseFileName,
                            ).fallbackToDestructiveMigration(false)
                            .build()
                }
            }
        }
        return checkNotNull(database)
    }

    fun createTrackingRepository(
        context: Context,
        httpClient: OkHttpClient,
        schedulerProvider: SchedulerProvider,
        config: AppConfig,
    ): TrackingEventBuffer =
        TrackingEventBuffer(
            database = getDatabase(context),
            api = createTrackingApi(httpClient, config),
            schedulerProvider = schedulerProvider,
        )

    companion object {
        private const val databaseFileName = "tracking.db"
        @Volatile
        private var database: TrackingDatabase? = null
    }
}
