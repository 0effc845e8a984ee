/*
 * Wires the offline scan sync by hand against a server from startStubServer. A SessionManager on
 * shared preferences feeds the authenticating HTTP clients, and CoreClientFactory builds the
 * Apollo clients. An in-memory NonPurgeableDatabase sits behind UtilityRepository.
 * OfflineScansSyncAction runs ScanSyncAction, which sends scans through a badge repository and
 * answers through QualificationFormsSyncAction; both repositories are reflection proxies
 * forwarding one method to the real client calls. Tests save scans locally, run the sync
 * Completable through runSync, and check the server store and what stays local. An
 * OfflineScansSynchronizationGuard, shared with the form view model, decides whether a sync may
 * run.
 */
package com.dravono.apps.core.data.repository.sync

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import io.reactivex.rxjava3.core.Completable
import android.os.Looper
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import answer.ErrorCode2
import answer.ErrorCodeMapper
import api.HttpClientFactory
import api.JwtValidator
import app.di3.AppModule
import app.di3.ServerAddress
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import connections.ConnectionStatusMapper
import app.connection2.UserInfoConverter
import app.scan.result.ScanAnswerMapper
import app.scan.result.ScanBadgeResult
import app.scan.result.ScanBadgeResultConverter
import app.scan.result.ScanCodeErrorConverter
import app.scan.result.ScanCodeFailureConverter
import app.scan.result.ScanResultMapper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.CoreQualifierApiClient
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import answer.OfflineAnswers
import answer.SingleSelectAnswerValue
import answer.TextAnswerValue
import app.offline.db.OfflineExhibitorIdentifier
import app.offline.db.OfflineQualificationAnswer
import form.FormFieldReply
import com.dravono.apps.core.data.model.event.qualification.offline.OfflineScansSynchronizationGuard
import com.dravono.apps.core.data.model.event.qualification.offline.PrisaRioWorkScheduler
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.ConnectionFormRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import event.AggregationConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import account.waitFor
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.customfield.FormOption
import app.exhibitor.form.Question
import app.offline.converter.DomainAnswersToDbConverter
import app.offline.converter.ExhibitorAnswersMerger
import app.offline.converter.ExhibitorDataConverter
import app.offline.converter.OfflineExhibitorMemberConverter
import app.offline.converter.OfflineQualificationToDbModelConverter
import app.offline.converter.PrisaRioConverter
import app.offline.converter.PrisaRioResultConverter
import app.offline.converter.QualificationAnswersModifier
import app.offline.qualification.OfflineQualificationFormConverter
import app.qualification.BaseQualifyingQuestionData
import app.qualification.ExhibitorMemberSimpleData
import app.qualification.OfflineQualificationEntity
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.OfflineLeadQualificationRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.feature.scan.offline.qualification.OfflineFormInitParams
import com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormViewModel
import com.dravono.apps.feature.scan.offline.qualification.QualificationResult
import com.dravono.apps.feature.scan.offline.qualification.QualificationUiState
import com.dravono.apps.feature.scan.offline.qualification.QuestionMapper
import form.DisplayRuleManager
import qualification.ExhibitorMemberWithForm
import qualification.QualificationForm
import qualification.QualificationFormList
import qualification.RadioQualifyingQuestion
import qualification.SingleSelectQualifyingQuestion
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SecureSessionStore
import stubserver.StubServer
import stubserver.startStubServer
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture

/**
 * A badge scanned offline is kept in the non-purgeable Room store (UtilityRepository on the
 * app's DatabaseFacade); once online, the sync task (OfflineScansSyncAction -> ScanSyncAction, what
 * ScanWorker runs) sends it as ScanBadgeMutation to the stand-in server, which records the lead.
 * A scan qualified on the offline form (OfflineQualificationFormViewModel on the stored exhibitor
 * forms) keeps its answers in the store, and the sync sends them as the form's replies.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineScansSyncTest {
    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var sessionManager: SessionManager
    private lateinit var coreClientFactory: CoreClientFactory
    private lateinit var nonPurgeable: NonPurgeableDatabase
    private lateinit var utilities: UtilityRepository
    private lateinit var sync: OfflineScansSyncAction
    private lateinit var guard: OfflineScansSynchronizationGuard

    @Before
    fun start() {
        // Each test gets its own server, started before anything reads its address.
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
        System.setProperty("dravono.server", base)

        val context = ApplicationProvider.getApplicationContext<Context>()
        // Built after the dravono.server property is set, from the app's own config.
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        // The token managers receive the lambda { authClient } rather than the client. The client
        // can only be built after CoreClientFactory, which needs these HTTP clients, so the lambda
        // defers the read until a token is needed. Reading it before the assignment below would
        // throw UninitializedPropertyAccessException.
        lateinit var authClient: AuthorizationAccessApiClient
        // The header interceptor and the authenticator each get their own AccessTokenManager,
        // built over the same SessionManager and auth client lambda.
        val httpClientFactory = HttpClientFactory(
            context,
            null,
            ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, AccessTokenManager(sessionManager, { authClient }, JwtValidator()), PreferencesManager(context.getSharedPreferences("app", 0))),
            AccessTokenAuthenticator(sessionManager, AccessTokenManager(sessionManager, { authClient }, JwtValidator())),
            ClientHeaderInterceptor(config),
        )
        val okHttpClient = AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient())
        coreClientFactory = CoreClientFactory(context, okHttpClient, httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(coreClientFactory.createAuthClient(), Dispatchers.IO)
        // Uses the factory's cached client; the scanBadge calls made by the badge proxy below go
        // through it.
        val coreClient = CoreApolloClient(coreClientFactory.createCachedClient(), PayloadErrorHandler(), PaginationInputFactory())

        // In memory, so each test starts with an empty scan store that disappears on close().
        // Main-thread queries are allowed because Robolectric runs the tests on its main thread
        // and they read the store with blocking calls.
        nonPurgeable = Room.inMemoryDatabaseBuilder(context, NonPurgeableDatabase::class.java).allowMainThreadQueries().build()
        // The facade also gets an AppDatabase whose DAO getters all throw, so the test also shows
        // the sync path never touches that database.
        utilities = UtilityRepository(DatabaseFacade(DateProvider(), nonPurgeable, untouchedAppDatabase()), Dispatchers.IO)
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        // WorkManager can be initialized only once per process, and initialize throws on a second
        // call, so setup happens only when no earlier test has done it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // The guard schedules through the WorkManager set up above, on GlobalScope, which outlives
        // each test.
        guard = OfflineScansSynchronizationGuard(PrisaRioWorkScheduler(WorkManager.getInstance(context)), GlobalScope)
        val scanResults = ScanBadgeResultConverter(
            BasicPersonInfoConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())), AggregationConverter()),
            ScanCodeFailureConverter(ScanCodeErrorConverter()),
        )
        // Each scanBadge call on the proxy runs the core mutation and converts its result into a
        // ScanBadgeResult.
        val badges = badgeScans { content, eventId, note, rating -> coreClient.scanBadge(content, eventId, note, rating).map { scanResults.convert(it.result) } }
        val qualifier = CoreQualifierApiClient(coreClientFactory.createCachedClient())
        // runBlocking lets the suspending form reply run inside the proxy's plain call. Each
        // FormFieldReply becomes a Core_ReplyFormFieldInput with the same field id and reply.
        val forms = formReplies { formId, connectionId, replies, ignoreDeleted ->
            runBlocking { qualifier.replyToQualifiersForm(formId, connectionId, replies.map { Core_ReplyFormFieldInput(it.fieldId, it.reply) }, ignoreDeleted) }
        }
        // The same utilities repository is given to both the outer and the inner action, so both
        // read and update the one scan store.
        sync = OfflineScansSyncAction(
            utilities,
            schedulers,
            ScanSyncAction(badges, utilities, ScanResultMapper(ErrorCodeMapper()), QualificationFormsSyncAction(forms, ScanAnswerMapper(), Dispatchers.IO)),
            guard,
        )
    }

    @After
    fun stop() {
        // Closes the in-memory database before the property is cleared and the server stopped.
        nonPurgeable.close()
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun aBadgeScannedOfflineIsSentAsALeadWhenTheSyncRuns() = runBlocking {
        signIn("bob@example.org", "bob")
        // One badge code the server knows and one it does not, both saved before any sync has run.
        utilities.saveQrCode("BADGE-ALICE-FOOD", "e-food-live")
        utilities.saveQrCode("NO-SUCH-BADGE", "e-food-live")
        assertEquals(2, utilities.getScans().blockingGet().size)

        // Null means the sync Completable completed without an error.
        assertEquals(null, runSync())

        val leads = server.store.list("leads")
        // Only the known badge became a lead; the unknown code produced none.
        assertEquals(listOf("ep-alice-food"), leads.map { it["eventPersonId"] })
        // The lead's scan leaves the store and Alice is kept as a recent code scan; the unknown
        // code stays, marked as synchronized with its error.
        assertEquals(listOf("Alice"), utilities.getCodeScans().blockingGet().map { it.firstName })
        val left = utilities.getScans().blockingGet().single()
        assertEquals("NO-SUCH-BADGE", left.content)
        // The unknown code stays local with isSynchronized set and the error code mapped from the
        // server's answer.
        assertTrue(left.isSynchronized)
        assertEquals(ErrorCode2.CODE_NOT_FOUND, left.errorCode)
    }

    @Test
    fun theAnswersOfABadgeQualifiedOfflineAreSentWithItsLead() = runBlocking {
        signIn("bob@example.org", "bob")
        val scan = utilities.saveQrCode("BADGE-ALICE-FOOD", "e-food-live")
        // Three answers for one exhibitor and form: a single-select choice, a text, and a text
        // that is only a space.
        val answers = OfflineQualificationAnswer(
            OfflineExhibitorIdentifier("x-contoso", null, "Contoso Foods"),
            "f-contoso-leads",
            listOf(SingleSelectAnswerValue("q-interest", "hot"), TextAnswerValue("q-notes", "Wants samples"), TextAnswerValue("q-notes-old", " ")),
        )
        // Stores the scan again with a rating and the answers attached; blockingGet waits for the
        // write to finish.
        utilities.countScans(scan.copy(rating = 4.0, qualification = OfflineAnswers(listOf(answers)))).blockingGet()

        assertEquals(null, runSync())

        assertEquals(listOf(4.0), server.store.list("leads").map { it["rating"] })
        val replies = server.store.list("formReplies").associate { it["fieldId"] to it["reply"] }
        // Two replies come from three answers: the blank text answer for q-notes-old is not among
        // them.
        assertEquals(mapOf("q-interest" to "hot", "q-notes" to "Wants samples"), replies)
        // Every reply carries the same connection id, the user id of the scanned person.
        assertEquals(setOf("u-alice"), server.store.list("formReplies").map { it["connectionId"] }.toSet())
        // After a successful sync with answers, nothing is left in the local scan store.
        assertTrue(utilities.getScans().blockingGet().isEmpty())
    }

    @Test
    fun aScanQualifiedOnTheOfflineFormIsSentWithItsAnswers() = runBlocking {
        signIn("bob@example.org", "bob")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A separate in-memory AppDatabase holds the stored forms for this test only, and is
        // closed at its end.
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The forms of Bob's exhibitor at the event, as the event's fetch keeps them for offline use.
        val form = QualificationForm("f-contoso-leads", listOf(
            RadioQualifyingQuestion(BaseQualifyingQuestionData("q-interest", "Interest", null), null, listOf(FormOption("Hot", "hot"), FormOption("Cold", "cold"))),
            SingleSelectQualifyingQuestion(BaseQualifyingQuestionData("q-notes", "Notes", "What did they ask?"), null),
        ))
        // The event's qualification forms for the exhibitor, stamped with the current time, are
        // what the form's repository reads.
        appDb.getEventDao().insertQualificationForms(OfflineQualificationEntity("e-food-live",
            QualificationFormList(listOf(ExhibitorMemberWithForm(ExhibitorMemberSimpleData("x-contoso", "Contoso Foods", null, null), form))), ZonedDateTime.now()))
        val scan = utilities.saveQrCode("BADGE-ALICE-FOOD", "e-food-live")
        val toDb = OfflineQualificationToDbModelConverter()
        // Reads the saved scan through the non-purgeable store's DAO and the forms through the
        // test's AppDatabase event DAO.
        val repository = OfflineLeadQualificationRepository(
            nonPurgeable.prisaRioDao(), appDb.getEventDao(),
            PrisaRioConverter(OfflineExhibitorMemberConverter(ExhibitorDataConverter(), OfflineQualificationFormConverter())),
            PrisaRioResultConverter(ErrorCodeMapper()),
            ExhibitorAnswersMerger(QualificationAnswersModifier(toDb, DomainAnswersToDbConverter(toDb)), DomainAnswersToDbConverter(toDb)),
            Dispatchers.IO,
        )
        // The store owns the view model; clearing it below clears the model, as closing the screen
        // would.
        val screens = ViewModelStore()
        val model = ViewModelProvider(screens, viewModelFactory {
            initializer {
                // The init params name the saved scan by id; the guard is the same one the sync
                // uses, so the open form can hold the sync back.
                OfflineQualificationFormViewModel(OfflineFormInitParams(scan.id, null), repository,
                    ErrorMessageProvider(ResourceProvider(context.resources), NetworkExceptionValidator()), DisplayRuleManager(), QuestionMapper(), guard)
            }
        })[OfflineQualificationFormViewModel::class.java]
        // waitFor polls until the model has loaded the stored form.
        waitFor { model.uiState.value is QualificationUiState.LoadedState }
        // The radio question maps to a SingleSelectQuestion and the single-select one to a
        // TextQuestion; the labels check both, in form order.
        assertEquals(listOf("Interest", "Notes"), (model.uiState.value as QualificationUiState.LoadedState).questions.map {
            (it as? Question.SingleSelectQuestion)?.label ?: (it as Question.TextQuestion).label
        })

        model.deselectOption("q-interest", "hot")
        model.updateAnswerText("q-notes", "Wants samples")
        model.updateRating(4f)
        // Saving ends in CloseWithSuccessResult, awaited below; the rating and answers reach the
        // server only through the later sync.
        model.saveForm()
        waitFor { model.submitState.value == QualificationResult.CloseWithSuccessResult }
        // The open form holds the sync back until it is closed.
        assertTrue(runSync() is IllegalStateException)
        // Clearing the store clears the model, which releases its hold on the guard, so the next
        // sync runs.
        screens.clear()

        assertEquals(null, runSync())
        // The rating and both replies set on the form arrive with the lead.
        assertEquals(listOf(4.0), server.store.list("leads").map { it["rating"] })
        assertEquals(mapOf("q-interest" to "hot", "q-notes" to "Wants samples"), server.store.list("formReplies").associate { it["fieldId"] to it["reply"] })
        appDb.close()
    }

    @Test
    fun noScanIsSentWhileAScreenHoldsTheSyncBack() = runBlocking {
        signIn("bob@example.org", "bob")
        utilities.saveQrCode("BADGE-ALICE-FOOD", "e-food-live")
        // pause holds the sync back as an open form does, so the sync fails with
        // IllegalStateException before anything is sent.
        guard.pause()

        val error = runSync()

        assertTrue(error is IllegalStateException)
        assertTrue(server.store.list("leads").isEmpty())
        assertEquals(1, utilities.getScans().blockingGet().size)
    }

    @Test
    fun holdingTheSyncBackCancelsTheSyncWaitingForTheNetwork() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric's connectivity shadow reports no active network, so work waiting for a
        // network stays enqueued.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val workManager = WorkManager.getInstance(context)
        // Enqueues the scan work that pause is expected to cancel, found below by its tag.
        PrisaRioWorkScheduler(workManager).scheduleScan()

        guard.pause()

        // get() blocks on WorkManager's future for the infos of every work with that tag.
        val works = workManager.getWorkInfosByTag("scan_worker_tag").get()
        // The isNotEmpty check keeps an empty list from passing through all.
        assertTrue(works.isNotEmpty() && works.all { it.state == WorkInfo.State.CANCELLED })
    }

    /** Runs the sync task to its end; the scan mutation is sent from the main thread, whose looper runs meanwhile. */
    private fun runSync(task: Completable = sync.getSyncTask()): Throwable? {
        // Completed by whichever callback fires: null on completion, the error otherwise.
        val result = CompletableFuture<Throwable?>()
        task.subscribe({ result.complete(null) }, { result.complete(it) })
        while (!result.isDone) {
            // Robolectric's paused main looper runs posted tasks only when idled, so each pass
            // runs what the sync posted to the main thread, then sleeps 10 ms.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The future is already done here, so get() returns at once.
        return result.get()
    }

    private fun signIn(email: String, password: String) {
        val callback = account.webLogin(base, email, password)
        // The tokens are stored in the same SessionManager the HTTP interceptors read.
        sessionManager.refreshToken = callback.queryParameter("refresh_token")
        sessionManager.accessToken = callback.queryParameter("access_token")
    }

    /** The badge-scan repository's scan call (UserRepositoryImpl's, which is not in the build yet); nothing else is used. */
    private fun badgeScans(scan: (String, String, String?, Double?) -> Single<ScanBadgeResult>): BadgeScanRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BadgeScanRepository::class.java)) { _, method, args ->
            check(method.name == "scanBadge") { "${method.name} is not used by the sync" }
            // The arguments follow scanBadge's parameter order: content, event id, optional note
            // and optional rating. Any other method fails the check above with
            // IllegalStateException.
            scan(args[0] as String, args[1] as String, args[2] as String?, args[3] as Double?)
        } as BadgeScanRepository

    /** The connection form repository's reply call (LeadQualificationRepository's, not in the build yet); nothing else is used. */
    private fun formReplies(send: (String, String, List<FormFieldReply>, Boolean) -> Unit): ConnectionFormRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConnectionFormRepository::class.java)) { _, method, args ->
            check(method.name == "submitFormReplies") { "${method.name} is not used by the sync" }
            // The list's element type cannot be checked at run time, hence the suppressed warning.
            @Suppress("UNCHECKED_CAST")
            send(args[0] as String, args[1] as String, args[2] as List<FormFieldReply>, args[3] as Boolean)
            // The handler's last value becomes the proxied call's result; Unit is returned.
            Unit
        } as ConnectionFormRepository

    /** The app database: the offline scans never touch it. */
    private fun untouchedAppDatabase(): AppDatabase = object : AppDatabase() {
        // Each DAO getter throws via error(), so any use of the app database on the offline scan
        // path fails the test.
        override fun getRegularContactDao() = error("not used")
        override fun getCommunityContactDao() = error("not used")
        override fun getEventContactDao() = error("not used")
        override fun getSyncDao() = error("not used")
        override fun getEventDao() = error("not used")
        override fun getContactDao() = error("not used")
        override fun getPendingConnectionDao() = error("not used")
        // RoomDatabase asks for an invalidation tracker when it is created; this one tracks no
        // tables.
        override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap())
        // Nothing to clear, as no table of this database is ever written.
        override fun clearAllTables() = Unit
    }
}
