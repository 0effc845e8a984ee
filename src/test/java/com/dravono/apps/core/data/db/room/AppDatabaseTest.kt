/*
 * Builds a fresh in-memory Room database before each test and closes it after, so no rows carry
 * over between tests. The tests round-trip an event, offline qualification forms and contact info
 * through their DAOs. They also check that a duplicate id is replaced, that forms are deleted per
 * event and that clear empties the tables. DAO calls are made directly on the test thread, through
 * RxJava blocking calls or inside runBlocking.
 */
package com.dravono.apps.core.data.db.room

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.ContactInfo
import app.customfield.FormOption
import app.qualification.BaseQualifyingQuestionData
import app.qualification.ExhibitorMemberSimpleData
import app.qualification.OfflineQualificationEntity
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qualification.ExhibitorMemberWithForm
import qualification.QualificationForm
import qualification.QualificationFormList
import qualification.RadioQualifyingQuestion
import java.time.ZonedDateTime

/**
 * The app database as Room opens it (AppDatabase_Impl: tables created, then checked against the
 * expected schema) and its DAOs on an in-memory file.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric runs tests on the main thread, and without allowMainThreadQueries Room
        // rejects queries issued there.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun `an event keeps every column, and saving the same id again replaces the row`() {
        val event = Event(
            id = "e1", title = "Expo", type = EventType.HYBRID, timezone = "Europe/Paris", slug = "expo",
            isAdmin = false, isAttending = true, toggledTimezoneDisplay = true,
            registrationType = EventRegistrationType.EXTERNAL, registrationExternalUrl = "https://tickets.example.org",
            canScanBadge = true,
        )
        val dao = db.getSyncDao()
        // blockingAwait waits for the Completable, so the row is written before the read below.
        dao.insert(event).blockingAwait()
        // Data-class equality checks that every column survives the write and the read, including
        // both enums and the external registration URL.
        assertEquals(event, dao.get("e1").blockingGet())

        // Saving the same id again must replace the row rather than fail or add a second one. The
        // single title read back below shows that one row remains.
        dao.insert(event.copy(title = "Expo 2")).blockingAwait()
        assertEquals(listOf("Expo 2"), dao.observeRecent(10).blockingGet().map { it.title })
        // An id with no row must come back as null, not as an error.
        assertNull(dao.get("other").blockingGet())
    }

    @Test
    fun `offline qualification forms come back as stored and are deleted per event`() = runBlocking {
        val forms = QualificationFormList(
            listOf(
                ExhibitorMemberWithForm(
                    ExhibitorMemberSimpleData("m1", "Acme", null, null),
                    QualificationForm(
                        "f1",
                        listOf(RadioQualifyingQuestion(BaseQualifyingQuestionData("q1", "Budget", null), null, listOf(FormOption("High", "o1")))),
                    ),
                ),
            ),
        )
        // ZonedDateTime equality compares the local time, the offset and the zone id. The
        // read-back therefore only matches if storage keeps the region zone as well as the offset.
        val entity = OfflineQualificationEntity("e1", forms, ZonedDateTime.parse("2026-03-01T10:15:30+01:00[Europe/Paris]"))
        val dao = db.getEventDao()
        dao.insertQualificationForms(entity)
        // Equality reaches into the nested form list, so the stored forms must come back with the
        // same members, questions and options.
        assertEquals(entity, dao.findByEventId("e1"))

        // Deletion is keyed by event id, the same key findByEventId reads.
        dao.deleteQualificationForms("e1")
        assertNull(dao.findByEventId("e1"))
    }

    @Test
    fun `a contact's note and rating are read back by id, and clear empties the tables`() = runBlocking {
        db.getContactDao().insert(ContactInfo("c1", 4.5, "met at the booth"))
        assertEquals(ContactInfo("c1", 4.5, "met at the booth"), db.getContactDao().getById("c1"))

        // After clear, the contact written above must be gone.
        db.clear()
        assertNull(db.getContactDao().getById("c1"))
    }
}
