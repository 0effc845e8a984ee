/*
 * Declares an auto-migration spec with no overrides, keeping interface defaults.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec

class BaseMigrationCallback : AutoMigrationSpec
