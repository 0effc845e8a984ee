/*
 * Implements the Room database for the PrisaRio and RecentCodeScan tables at schema version 13.
 * Each DAO is built on first request and then reused. The open delegate creates and drops the two
 * tables and starts invalidation tracking when a connection opens. On validation it compares each
 * expected table description with the one read from the live schema and stops at the first
 * mismatch. The invalidation tracker, clearAllTables, dropAllTables and the converter registry all
 * name these two tables, so a new table has to be added in each place.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import answer.PrisaRioDao
import answer.PrisaRioDaoImpl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
public class NonPurgeableDatabase_Impl : NonPurgeableDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
   * PrisaRioDaoImpl.
   */
  private val prisaRioDao: Lazy<PrisaRioDao> = lazy { createPrisaRioDao(this) }

  private val recentCodeScanDao: Lazy<RecentCodeScanDao> = lazy { createRecentCodeScanDao(this) }

  private fun createPrisaRioDao(impl: NonPurgeableDatabase_Impl): PrisaRioDaoImpl {
    return PrisaRioDaoImpl(impl)
  }

  /**
   * The DAO receives this database and runs its statements through it.
   */
  private fun createRecentCodeScanDao(impl: NonPurgeableDatabase_Impl): RecentCodeScanDaoImpl {
    return RecentCodeScanDaoImpl(impl)
  }

  /**
   * Called from the delegate's onOpen, so change tracking is set up on each connection Room opens.
   */
  private fun initializeRoom(impl: NonPurgeableDatabase_Impl, connection: SQLiteConnection) {
    impl.internalInitInvalidationTracker(connection)
  }

  public override fun prisaRioDao(): PrisaRioDao = prisaRioDao.value

  public override fun recentCodeScanDao(): RecentCodeScanDao = recentCodeScanDao.value

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 13 is the schema version. The first hash is also written into room_master_table, where Room
    // compares it on open to detect a stored schema that differs from this code.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(13,
        "c694dc9b4c4d0c421b61b584fe35d064", "1a606a0c5396696288fd31788000d74e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must match the PrisaRio entries in
        // onValidateSchema exactly, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PrisaRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `eventId` TEXT NOT NULL, `eventName` TEXT, `note` TEXT, `isValid` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `userId` TEXT, `errorCode` TEXT, `rating` REAL, `qualification_answers` TEXT)")
        // Only id is the key. The type and name columns are NOT NULL, matching the RecentCodeScan
        // validation entries below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentCodeScan` (`id` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table. Its single row, id 42, holds the identity hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c694dc9b4c4d0c421b61b584fe35d064')")
      }

      // Only the two entity tables are dropped. room_master_table stays, and createAllTables
      // rewrites its row with INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PrisaRio`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentCodeScan`")
      }

      // No extra setup runs after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        initializeRoom(this@NonPurgeableDatabase_Impl, connection)
      }

      // Nothing runs before migrations start.
      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      // Removes Room-managed FTS sync triggers after migrating. The shadow-table map below is
      // empty, so this schema declares no FTS tables.
      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Each TableInfo.Column gives the name, affinity, NOT NULL flag, primary-key position (0 for
      // none), default and origin. Comparing with the table read from disk checks all of these, so
      // any single difference fails validation.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPrisaRio: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary-key position 1 marks id as the only key column, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT in createAllTables.
        _columnsPrisaRio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("eventName", TableInfo.Column("eventName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("isValid", TableInfo.Column("isValid", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("isSynchronized", TableInfo.Column("isSynchronized", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("rating", TableInfo.Column("rating", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPrisaRio.put("qualification_answers",
            TableInfo.Column("qualification_answers", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are declared for PrisaRio, so the expected table lists
        // none.
        val _foreignKeysPrisaRio: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPrisaRio: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPrisaRio: TableInfo = TableInfo("PrisaRio", _columnsPrisaRio,
            _foreignKeysPrisaRio, _indicesPrisaRio)
        // read inspects the live PrisaRio table through this connection.
        val _existingPrisaRio: TableInfo = read(connection, "PrisaRio")
        if (!_infoPrisaRio.equals(_existingPrisaRio)) {
          // The message prints both descriptions, so the differing column shows up when comparing
          // Expected with Found.
          return RoomOpenDelegate.ValidationResult(false,
              "PrisaRio(com.dravono.apps.core.data.db.room.model.prisario.PrisaRio).\n Expected:\n" +
              _infoPrisaRio + "\n Found:\n" + _existingPrisaRio)
        }
        // RecentCodeScan is checked only after PrisaRio has matched.
        val _columnsRecentCodeScan: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Here id is TEXT, unlike PrisaRio's INTEGER key, so rows are keyed by a string.
        _columnsRecentCodeScan.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("eventId", TableInfo.Column("eventId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("position", TableInfo.Column("position", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("company", TableInfo.Column("company", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentCodeScan.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentCodeScan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentCodeScan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentCodeScan: TableInfo = TableInfo("RecentCodeScan", _columnsRecentCodeScan,
            _foreignKeysRecentCodeScan, _indicesRecentCodeScan)
        val _existingRecentCodeScan: TableInfo = read(connection, "RecentCodeScan")
        if (!_infoRecentCodeScan.equals(_existingRecentCodeScan)) {
          return RoomOpenDelegate.ValidationResult(false,
              "RecentCodeScan(com.dravono.apps.core.data.db.room.model.RecentCodeScan).\n Expected:\n" +
              _infoRecentCodeScan + "\n Found:\n" + _existingRecentCodeScan)
        }
        // Reached only when both tables match their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // This map is empty because there are no FTS tables, and the view map is empty because
    // createAllTables creates no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The tracker reports changes only for these two table names.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PrisaRio", "RecentCodeScan")
  }

  public override fun clearAllTables() {
    // false tells performClear that the schema has no foreign keys, so no foreign-key constraint
    // handling is done while the rows are deleted.
    super.performClear(false, "PrisaRio", "RecentCodeScan")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through its
   * companion.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PrisaRioDao::class, PrisaRioDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(RecentCodeScanDao::class, RecentCodeScanDaoImpl.getDependencies())
    return _typeConvertersMap
  }

  /**
   * This set is empty, so no auto-migration spec instances are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The passed spec map is not used. The three migrations are created directly and returned in
    // the order they are added.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(Migration7To8RecentCodeScan())
    _autoMigrations.add(Migration8To9PrisaRioAnswers())
    _autoMigrations.add(Migration9To10PrisaRioRebuild())
    return _autoMigrations
  }
}
