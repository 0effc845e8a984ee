/*
 * An AutoMigrationSpec with no overrides, so interface defaults apply.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.migration.AutoMigrationSpec

class PassThroughMigrationCallback : AutoMigrationSpec
