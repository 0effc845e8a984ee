/*
 * Builds a UserRepositoryImpl with its full converter graph on an AppBackend's session manager,
 * core client, Apollo client and config. It backs the repository with two new in-memory Room
 * databases and returns it together with the DatabaseFacade, so tests can both call the repository
 * and inspect stored rows. create also initialises WorkManager once per process, since the contact
 * synchronisation enqueuer is given WorkManager.getInstance. Callers own the result and must call
 * close to shut the databases. RecordedStatusChanges is the default status source and keeps each
 * status change reported to it.
 */
package connections

import account.AppBackend
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.connection2.ConnectionContactConverter
import app.connection2.ConnectionConverter
import app.connection2.ConnectionUserConverter
import app.connection2.ContactConnectionInfoConverter
import app.connection2.FieldDomainHolder
import app.connection2.PersonInterfaceConverter
import app.connection2.PublicPersonConverter
import app.connection2.PublicUserConverter
import app.connection2.UserInfoConverter
import app.customfield.BaseFieldDefinitionDataMapper
import app.customfield.FieldDomainConverter
import app.event.BasicEventDataConverter
import app.event.EventTypeMapper
import app.event.RegistrationSettingsMapper
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.registration.RegistrationTypeMapper
import app.request.BaseRequestMapper
import app.request.RequestStatusMapper
import app.scan.result.ScanBadgeResultConverter
import app.scan.result.ScanCodeErrorConverter
import app.scan.result.ScanCodeFailureConverter
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.ContactInfoSynchronizationEnqueuer
import com.dravono.apps.core.data.ListingCountsMapper
import com.dravono.apps.core.data.PersonStatusChange
import com.dravono.apps.core.data.PersonStatusSource
import com.dravono.apps.core.data.SocialNetworkMapper
import com.dravono.apps.core.data.UserRepositoryImpl
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.graphql.FileUploadClient
import com.dravono.apps.core.data.graphql.core.ConnectionApiClient
import com.dravono.apps.core.data.model.PhoneNumberConverter
import com.dravono.apps.core.data.model.SocialMediaDataConverter
import com.google.gson.Gson
import event.AddressConverter
import event.AggregationConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The app's user repository wired as the graph wires it, on the backend's core client and in-memory databases. */
class UserRepositories(val repository: UserRepositoryImpl, val db: DatabaseFacade, private val databases: List<androidx.room.RoomDatabase>) {
    /**
     * Closes each database in the list; the backend itself is not stopped here and remains the
     * caller's to stop.
     */
    fun close() = databases.forEach { it.close() }

    companion object {
        /**
         * statusChanges defaults to a new recorder; passing one in lets the test read its reported
         * list afterwards.
         */
        fun create(backend: AppBackend, statusChanges: PersonStatusSource = RecordedStatusChanges()): UserRepositories {
            val context = backend.context
            val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
            val nonPurgeable = Room.inMemoryDatabaseBuilder(context, NonPurgeableDatabase::class.java).allowMainThreadQueries().build()
            // WorkManager.initialize throws if called twice in one process, so the check lets
            // create run in several tests; getInstance below needs WorkManager initialised.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            // userInfo, people and social are reused by several converters below, so each is built
            // once.
            val userInfo = UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))
            val people = BasicPersonInfoConverter(userInfo, AggregationConverter())
            val social = SocialMediaDataConverter(SocialNetworkMapper())
            val personInterface = PersonInterfaceConverter(AddressConverter(), social, PhoneNumberConverter())
            val connection = ConnectionConverter(ContactConnectionInfoConverter(), BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper()))
            // This facade is the same object returned as db, so rows the repository writes are
            // visible through it.
            val db = DatabaseFacade(DateProvider(), nonPurgeable, appDb)
            // The arguments are positional and must match the constructor's order. Network access
            // goes through the backend's core client and also through a ConnectionApiClient on its
            // Apollo client, and Rx work runs on trampoline schedulers, synchronously on the
            // calling thread.
            val repository = UserRepositoryImpl(
                db,
                backend.sessionManager,
                backend.coreClient,
                FileUploadClient(backend.config, Gson(), null),
                SchedulerProvider(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline()),
                FieldDomainHolder(FieldDomainConverter(BaseFieldDefinitionDataMapper())),
                ScanBadgeResultConverter(people, ScanCodeFailureConverter(ScanCodeErrorConverter())),
                ConnectionItemConverter(
                    ConnectionUserConverter(PublicUserConverter(BaseRequestMapper(people, RequestStatusMapper()), PublicPersonConverter(userInfo), social), personInterface, connection),
                    ConnectionContactConverter(PublicPersonConverter(userInfo), personInterface, connection),
                ),
                ContactInfoSynchronizationEnqueuer(WorkManager.getInstance(context)),
                ConnectionApiClient(backend.apolloClient),
                statusChanges,
                ListingCountsMapper(),
                Dispatchers.IO,
            )
            // Both databases are listed so close shuts them in creation order.
            return UserRepositories(repository, db, listOf(appDb, nonPurgeable))
        }
    }
}

/** Keeps the person status changes reported to it (the people lists and profiles follow them). */
class RecordedStatusChanges : PersonStatusSource {
    /**
     * Grows with each update and is never cleared, so a test reads it after the actions it checks.
     */
    val reported = mutableListOf<PersonStatusChange>()
    override fun updatePersonStatus(personStatusChange: PersonStatusChange) { reported += personStatusChange }
    /**
     * Emits nothing, so code collecting status changes sees none even after updatePersonStatus has
     * recorded some.
     */
    override fun personStatusChanges(): Flow<PersonStatusChange> = emptyFlow()
}
