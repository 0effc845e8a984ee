package z8

// Each name below stands for the library class named on its right.

/** `androidx.sqlite.SQLiteStatement`. */
typealias d_2 = androidx.sqlite.SQLiteStatement
