/*
 * Supplies the concrete Room database. It creates, drops, clears and validates seven tables, and
 * it hands out seven access objects that are built lazily on first use. When Room opens the file
 * it uses createOpenDelegate: createAllTables runs on a file with no schema, onPreMigrate runs
 * before the Migration objects from createAutoMigrations, onValidateSchema checks every table
 * afterwards, and onOpen starts change tracking. The seven table names appear in the CREATE and
 * DROP statements, in clearAllTables and in the invalidation tracker, and these lists must stay in
 * step. The column lists in createAllTables and onValidateSchema must also agree.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContactDao
import com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContactDaoImpl
import com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContactDao
import com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContactDaoImpl
import com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContactDao
import com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContactDaoImpl
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDaoImpl
import app.contact.ContactInfoRepository
import app.contact.ContactInfoRoomRepository
import app.event2.EventRepository
import app.event2.EventRepositoryImpl
import qualification.ContactInfoSynchronizationEnqueuer
import app.qualification.OfflineLeadFormsDao
import kotlin.reflect.KClass

/**
 * Every access object held by the lazy fields at the end is constructed with this instance. They
 * all work through the same RoomDatabase and the same invalidation tracker.
 */
class AppDatabase_Impl : AppDatabase() {

    /**
     * Each getter returns the value of its lazy field. The first call builds the object, and later
     * calls return that same instance.
     */
    override fun getContactDao(): ContactInfoRepository {
        return contactInfoRepository.value
    }

    override fun getRegularContactDao(): RegularContactDao {
        return regularContactDao.value
    }

    override fun getCommunityContactDao(): CommunityLevelContactDao {
        return communityContactDao.value
    }

    override fun getEventContactDao(): EventLevelContactDao {
        return eventContactDao.value
    }

    /**
     * Returns the EventRepositoryImpl held in eventRepository, so callers reach the event
     * repository under the name getSyncDao.
     */
    override fun getSyncDao(): EventRepository {
        return eventRepository.value
    }

    /**
     * Returns the object held in offlineLeadFormsDao through the OfflineLeadFormsDao interface.
     * That object is a ContactInfoSynchronizationEnqueuer.
     */
    override fun getEventDao(): OfflineLeadFormsDao {
        return offlineLeadFormsDao.value
    }

    override fun getPendingConnectionDao(): PendingEventPersonConnectionRequestDao {
        return pendingConnectionDao.value
    }

    /**
     * Deletes the rows of all seven tables but keeps the tables themselves and room_master_table,
     * so the stored identity hash survives. The false argument tells performClear that no table
     * uses foreign keys, which matches the empty foreign-key sets in onValidateSchema. It has to
     * become true if a table gains a foreign key.
     */
    override fun clearAllTables() {
        super.performClear(false, "regular_contact", "community_contact", "event_contact", "contact_info", "Event", "offline_qualification_forms", "pending_connection_request")
    }

    /**
     * Hands manual Migration objects to Room through the auto-migration hook. Room keys each
     * migration by its start and end version and builds the upgrade path from those versions, so
     * list position does not set the run order. autoMigrationSpecs is not read, which fits the
     * empty set from getRequiredAutoMigrationSpecClasses.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = mutableListOf<Migration>().apply {
        // Room keeps one migration per start and end version pair, so a later entry with the same
        // pair replaces an earlier one.
        add(Migration6To7())
        add(Migration7To8OfflineQualificationForms())
        add(Migration8To9EventCanScanBadge())
        add(Migration9To10PendingConnectionRequest())
        add(ContactTagTableMigration())
        add(ContactInfoRebuildMigration())
        add(ContactTablesMigration())
        add(Migration14To15())
    }

    /**
     * An empty set means the builder does not have to supply any AutoMigrationSpec instance for
     * this database.
     */
    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        return mutableSetOf<KClass<out AutoMigrationSpec>>()
    }

    /**
     * Maps each access-object interface to the converter classes its implementation reports. Room
     * checks this map against the converters given to the builder, so a listed converter that was
     * not supplied makes the database fail to build.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return mutableMapOf<KClass<*>, List<KClass<*>>>(
            RegularContactDao::class to RegularContactDaoImpl.getRequiredConverters(),
            CommunityLevelContactDao::class to CommunityLevelContactDaoImpl.getRequiredConverters(),
            EventLevelContactDao::class to EventLevelContactDaoImpl.getRequiredConverters(),
            ContactInfoRepository::class to ContactInfoRoomRepository.getRequiredConverters(),
            EventRepository::class to EventRepositoryImpl.getRequiredConverters(),
            OfflineLeadFormsDao::class to ContactInfoSynchronizationEnqueuer.getRequiredConverters(),
            PendingEventPersonConnectionRequestDao::class to PendingEventPersonConnectionRequestDaoImpl.getRequiredConverters()
        )
    }

    /**
     * Tracks the same seven tables that clearAllTables names. The two empty maps mean no table is
     * shadowed and no view depends on these tables. A table left out here would not notify
     * observers of queries over it when its rows change.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "regular_contact",
        "community_contact",
        "event_contact",
        "contact_info",
        "Event",
        "offline_qualification_forms",
        "pending_connection_request"
    )

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Room compares version 16 with the version stored in the file to decide whether
        // migrations run. It compares the first hash with the hash kept in room_master_table to
        // catch a schema change made without a version bump. The second string is accepted as an
        // alternative match for the stored hash.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(16,
                "09a990d190b8897f532135fcc2be31e6", "bb9dd9ef24fe2e74015f599a3137624e") {
            // Runs when the file has no schema yet. Because every statement uses IF NOT EXISTS,
            // running it again leaves existing tables as they are.
            public override fun createAllTables(connection: SQLiteConnection) {
                // The composite key (id, preferredEventId) lets one contact id appear once per
                // preferredEventId, and a second row with the same pair conflicts. The columns and
                // their NOT NULL flags must match _columnsRegularContact in onValidateSchema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `regular_contact` (`preferredEventId` TEXT NOT NULL, `eventPersonCommunityId` TEXT, `eventPersonEventId` TEXT, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `preferredEventId`))")
                // The key (id, communityId) allows the same contact id once per communityId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `community_contact` (`communityId` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `communityId`))")
                // The key (id, eventId) allows the same contact id once per eventId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `event_contact` (`eventId` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `eventId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`id` TEXT NOT NULL, `rating` REAL, `note` TEXT, PRIMARY KEY(`id`))")
                // canScanBadge carries DEFAULT 0, so rows inserted without that column get 0. The
                // same default appears as "0" in onValidateSchema, and the check fails if the two
                // disagree.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, `canScanBadge` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
                // event_id alone is the key, so the table holds at most one row per event id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_qualification_forms` (`event_id` TEXT NOT NULL, `exhibitor_members` TEXT NOT NULL, `added_datetime` TEXT NOT NULL, PRIMARY KEY(`event_id`))")
                // The key (event_id, eventPersonId) allows one pending request per person per
                // event.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_connection_request` (`event_id` TEXT NOT NULL, `eventPersonId` TEXT NOT NULL, `userId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `jobTitle` TEXT, `organization` TEXT, `photoUrl` TEXT, `sentRequest` INTEGER NOT NULL, `type` TEXT, `communityId` TEXT NOT NULL, `connection_request_date` TEXT NOT NULL, PRIMARY KEY(`event_id`, `eventPersonId`))")
                // room_master_table holds the identity hash that Room reads on later opens.
                // Neither dropAllTables nor clearAllTables touches it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id 42 together with INSERT OR REPLACE keeps one single row and
                // overwrites its hash instead of adding rows. The literal is the same string
                // passed to RoomOpenDelegate above, and the two must stay equal.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09a990d190b8897f532135fcc2be31e6')")
            }

            // Drops the seven entity tables so that createAllTables can rebuild them, as Room does
            // when it falls back to destructive migration. room_master_table is kept, and
            // createAllTables rewrites its row.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `regular_contact`")
                connection.execSQL("DROP TABLE IF EXISTS `community_contact`")
                connection.execSQL("DROP TABLE IF EXISTS `event_contact`")
                connection.execSQL("DROP TABLE IF EXISTS `contact_info`")
                connection.execSQL("DROP TABLE IF EXISTS `Event`")
                connection.execSQL("DROP TABLE IF EXISTS `offline_qualification_forms`")
                connection.execSQL("DROP TABLE IF EXISTS `pending_connection_request`")
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking on this connection, so the tracker from
                // createInvalidationTracker records writes to the seven tables from now on.
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            // Left empty, so nothing runs for a new file beyond createAllTables.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes Room's FTS sync triggers before any migration statement runs, so those
                // statements cannot fire them.
                dropFtsSyncTriggers(connection)
            }

            // Compares each table's expected schema with the one found in the database.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each Column takes a name, a SQL type, a NOT NULL flag, a position in the primary
                // key (0 when the column is not part of it), a default value and an origin marker.
                // The comparison with the table read from the file checks these values.
                val _columnsRegularContact: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // Position 2 because preferredEventId is second in PRIMARY KEY(id,
                // preferredEventId), and id gets position 1 below. Swapping the order in only one
                // of the two places makes the tables unequal.
                _columnsRegularContact["preferredEventId"] =
                        TableInfo.Column("preferredEventId", "TEXT", true, 2, null, 1)
                _columnsRegularContact["eventPersonCommunityId"] =
                        TableInfo.Column("eventPersonCommunityId", "TEXT", false, 0, null, 1)
                _columnsRegularContact["eventPersonEventId"] =
                        TableInfo.Column("eventPersonEventId", "TEXT", false, 0, null, 1)
                _columnsRegularContact["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsRegularContact["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
                _columnsRegularContact["firstName"] =
                        TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
                _columnsRegularContact["lastName"] = TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
                _columnsRegularContact["position"] = TableInfo.Column("position", "TEXT", false, 0, null, 1)
                _columnsRegularContact["company"] = TableInfo.Column("company", "TEXT", false, 0, null, 1)
                _columnsRegularContact["image"] = TableInfo.Column("image", "TEXT", false, 0, null, 1)
                _columnsRegularContact["status"] = TableInfo.Column("status", "TEXT", false, 0, null, 1)
                _columnsRegularContact["connected"] = TableInfo.Column("connected", "TEXT", false, 0, null, 1)
                _columnsRegularContact["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                // Empty sets declare that regular_contact has no foreign keys or indices, so a
                // foreign key found on the file's table also fails the check.
                val _foreignKeysRegularContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesRegularContact: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoRegularContact: TableInfo =
                        TableInfo("regular_contact", _columnsRegularContact, _foreignKeysRegularContact,
                                _indicesRegularContact)
                // Reads the live table's columns, keys and indices through the connection. A
                // missing table reads back with no columns and so fails the comparison.
                val _existingRegularContact: TableInfo = TableInfo.read(connection, "regular_contact")
                // On the first mismatch the method returns at once with the expected and found
                // descriptions, and the tables after this one are not checked. Room turns a false
                // result into an exception while opening.
                if (!_infoRegularContact.equals(_existingRegularContact)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "regular_contact(com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContact).\n Expected:\n" + _infoRegularContact + "\n Found:\n" + _existingRegularContact)
                }
                val _columnsCommunityContact: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // communityId is second in PRIMARY KEY(id, communityId), after id at position 1.
                _columnsCommunityContact["communityId"] =
                        TableInfo.Column("communityId", "TEXT", true, 2, null, 1)
                _columnsCommunityContact["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsCommunityContact["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["firstName"] =
                        TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
                _columnsCommunityContact["lastName"] = TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
                _columnsCommunityContact["position"] = TableInfo.Column("position", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["company"] = TableInfo.Column("company", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["image"] = TableInfo.Column("image", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["status"] = TableInfo.Column("status", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["connected"] =
                        TableInfo.Column("connected", "TEXT", false, 0, null, 1)
                _columnsCommunityContact["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                val _foreignKeysCommunityContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCommunityContact: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoCommunityContact: TableInfo =
                        TableInfo("community_contact", _columnsCommunityContact, _foreignKeysCommunityContact,
                                _indicesCommunityContact)
                val _existingCommunityContact: TableInfo = TableInfo.read(connection, "community_contact")
                if (!_infoCommunityContact.equals(_existingCommunityContact)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "community_contact(com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContact).\n Expected:\n" + _infoCommunityContact + "\n Found:\n" + _existingCommunityContact)
                }
                val _columnsEventContact: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // eventId is second in PRIMARY KEY(id, eventId), after id at position 1.
                _columnsEventContact["eventId"] = TableInfo.Column("eventId", "TEXT", true, 2, null, 1)
                _columnsEventContact["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsEventContact["userId"] = TableInfo.Column("userId", "TEXT", false, 0, null, 1)
                _columnsEventContact["firstName"] = TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
                _columnsEventContact["lastName"] = TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
                _columnsEventContact["position"] = TableInfo.Column("position", "TEXT", false, 0, null, 1)
                _columnsEventContact["company"] = TableInfo.Column("company", "TEXT", false, 0, null, 1)
                _columnsEventContact["image"] = TableInfo.Column("image", "TEXT", false, 0, null, 1)
                _columnsEventContact["status"] = TableInfo.Column("status", "TEXT", false, 0, null, 1)
                _columnsEventContact["connected"] = TableInfo.Column("connected", "TEXT", false, 0, null, 1)
                _columnsEventContact["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                val _foreignKeysEventContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesEventContact: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoEventContact: TableInfo =
                        TableInfo("event_contact", _columnsEventContact, _foreignKeysEventContact,
                                _indicesEventContact)
                val _existingEventContact: TableInfo = TableInfo.read(connection, "event_contact")
                if (!_infoEventContact.equals(_existingEventContact)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "event_contact(com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContact).\n Expected:\n" + _infoEventContact + "\n Found:\n" + _existingEventContact)
                }
                val _columnsContactInfo: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // contact_info has a single-column key, so id has position 1. rating is a nullable
                // REAL.
                _columnsContactInfo["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsContactInfo["rating"] = TableInfo.Column("rating", "REAL", false, 0, null, 1)
                _columnsContactInfo["note"] = TableInfo.Column("note", "TEXT", false, 0, null, 1)
                val _foreignKeysContactInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesContactInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoContactInfo: TableInfo =
                        TableInfo("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo)
                val _existingContactInfo: TableInfo = TableInfo.read(connection, "contact_info")
                if (!_infoContactInfo.equals(_existingContactInfo)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "contact_info(com.dravono.apps.core.data.db.room.model.ContactInfo).\n Expected:\n" + _infoContactInfo + "\n Found:\n" + _existingContactInfo)
                }
                val _columnsEvent: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsEvent["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                _columnsEvent["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
                _columnsEvent["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
                _columnsEvent["timezone"] = TableInfo.Column("timezone", "TEXT", false, 0, null, 1)
                _columnsEvent["slug"] = TableInfo.Column("slug", "TEXT", false, 0, null, 1)
                _columnsEvent["isAdmin"] = TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1)
                _columnsEvent["isAttending"] = TableInfo.Column("isAttending", "INTEGER", true, 0, null, 1)
                _columnsEvent["toggledTimezoneDisplay"] =
                        TableInfo.Column("toggledTimezoneDisplay", "INTEGER", true, 0, null, 1)
                _columnsEvent["registrationType"] =
                        TableInfo.Column("registrationType", "TEXT", false, 0, null, 1)
                _columnsEvent["registrationExternalUrl"] =
                        TableInfo.Column("registrationExternalUrl", "TEXT", false, 0, null, 1)
                // The default is the text "0", the form in which the file reports DEFAULT 0 from
                // createAllTables. With null here, a table built with that default would not
                // match.
                _columnsEvent["canScanBadge"] =
                        TableInfo.Column("canScanBadge", "INTEGER", true, 0, "0", 1)
                val _foreignKeysEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesEvent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoEvent: TableInfo =
                        TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
                val _existingEvent: TableInfo = TableInfo.read(connection, "Event")
                if (!_infoEvent.equals(_existingEvent)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "Event(com.dravono.apps.core.data.db.room.model.event.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent)
                }
                val _columnsOfflineLeadQualificationForms: MutableMap<String, TableInfo.Column> =
                        mutableMapOf<String, TableInfo.Column>()
                // event_id is the only key column, so its position is 1.
                _columnsOfflineLeadQualificationForms["event_id"] =
                        TableInfo.Column("event_id", "TEXT", true, 1, null, 1)
                _columnsOfflineLeadQualificationForms["exhibitor_members"] =
                        TableInfo.Column("exhibitor_members", "TEXT", true, 0, null, 1)
                _columnsOfflineLeadQualificationForms["added_datetime"] =
                        TableInfo.Column("added_datetime", "TEXT", true, 0, null, 1)
                val _foreignKeysOfflineLeadQualificationForms: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf<TableInfo.ForeignKey>()
                val _indicesOfflineLeadQualificationForms: MutableSet<TableInfo.Index> =
                        mutableSetOf<TableInfo.Index>()
                val _infoOfflineLeadQualificationForms: TableInfo =
                        TableInfo("offline_qualification_forms", _columnsOfflineLeadQualificationForms,
                                _foreignKeysOfflineLeadQualificationForms,
                                _indicesOfflineLeadQualificationForms)
                val _existingOfflineLeadQualificationForms: TableInfo =
                        TableInfo.read(connection, "offline_qualification_forms")
                if (!_infoOfflineLeadQualificationForms.equals(_existingOfflineLeadQualificationForms)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "offline_qualification_forms(com.dravono.apps.core.data.db.room.model.qualification.OfflineLeadQualificationForms).\n Expected:\n" + _infoOfflineLeadQualificationForms + "\n Found:\n" + _existingOfflineLeadQualificationForms)
                }
                val _columnsPendingEventPersonConnectionRequest: MutableMap<String, TableInfo.Column> =
                        mutableMapOf<String, TableInfo.Column>()
                _columnsPendingEventPersonConnectionRequest["event_id"] =
                        TableInfo.Column("event_id", "TEXT", true, 1, null, 1)
                // eventPersonId has position 2, after event_id, which matches the order in PRIMARY
                // KEY(event_id, eventPersonId).
                _columnsPendingEventPersonConnectionRequest["eventPersonId"] =
                        TableInfo.Column("eventPersonId", "TEXT", true, 2, null, 1)
                _columnsPendingEventPersonConnectionRequest["userId"] =
                        TableInfo.Column("userId", "TEXT", true, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["firstName"] =
                        TableInfo.Column("firstName", "TEXT", true, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["lastName"] =
                        TableInfo.Column("lastName", "TEXT", true, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["jobTitle"] =
                        TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["organization"] =
                        TableInfo.Column("organization", "TEXT", false, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["photoUrl"] =
                        TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["sentRequest"] =
                        TableInfo.Column("sentRequest", "INTEGER", true, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["type"] =
                        TableInfo.Column("type", "TEXT", false, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["communityId"] =
                        TableInfo.Column("communityId", "TEXT", true, 0, null, 1)
                _columnsPendingEventPersonConnectionRequest["connection_request_date"] =
                        TableInfo.Column("connection_request_date", "TEXT", true, 0, null, 1)
                val _foreignKeysPendingEventPersonConnectionRequest: MutableSet<TableInfo.ForeignKey> =
                        mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPendingEventPersonConnectionRequest: MutableSet<TableInfo.Index> =
                        mutableSetOf<TableInfo.Index>()
                val _infoPendingEventPersonConnectionRequest: TableInfo =
                        TableInfo("pending_connection_request", _columnsPendingEventPersonConnectionRequest,
                                _foreignKeysPendingEventPersonConnectionRequest,
                                _indicesPendingEventPersonConnectionRequest)
                val _existingPendingEventPersonConnectionRequest: TableInfo =
                        TableInfo.read(connection, "pending_connection_request")
                if (!_infoPendingEventPersonConnectionRequest.equals(_existingPendingEventPersonConnectionRequest)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            "pending_connection_request(com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequest).\n Expected:\n" + _infoPendingEventPersonConnectionRequest + "\n Found:\n" + _existingPendingEventPersonConnectionRequest)
                }
                // Reached only when all seven tables matched their expected form.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Each lazy field builds its object on first access and passes this database to it. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create only one instance.
     */
    private val regularContactDao: Lazy<RegularContactDao> = lazy { RegularContactDaoImpl(this) }

    private val communityContactDao: Lazy<CommunityLevelContactDao> = lazy { CommunityLevelContactDaoImpl(this) }

    private val eventContactDao: Lazy<EventLevelContactDao> = lazy { EventLevelContactDaoImpl(this) }

    private val contactInfoRepository: Lazy<ContactInfoRepository> = lazy { ContactInfoRoomRepository(this) }

    private val eventRepository: Lazy<EventRepository> = lazy { EventRepositoryImpl(this) }

    /**
     * The object is a ContactInfoSynchronizationEnqueuer, and its converters are registered under
     * OfflineLeadFormsDao in getRequiredTypeConverterClasses, so the two must change together.
     */
    private val offlineLeadFormsDao: Lazy<OfflineLeadFormsDao> = lazy { ContactInfoSynchronizationEnqueuer(this) }

    private val pendingConnectionDao: Lazy<PendingEventPersonConnectionRequestDao> = lazy { PendingEventPersonConnectionRequestDaoImpl(this) }
}
