/*
 * An AutoMigrationSpec without overrides, whose hook ContactTablesMigration calls.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec

class ForwardingMigrationCallback : AutoMigrationSpec
