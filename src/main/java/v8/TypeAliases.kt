package v8

// Each name below stands for the library class named on its right.

/** `androidx.room.migration.AutoMigrationSpec`. */
typealias a_2 = androidx.room.migration.AutoMigrationSpec
