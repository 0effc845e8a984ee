package z8

// Each name below stands for the library class named on its right.

/** `androidx.sqlite.SQLiteConnection`. */
typealias b_2 = androidx.sqlite.SQLiteConnection

/** `androidx.sqlite.SQLiteStatement`. */
typealias d_2 = androidx.sqlite.SQLiteStatement
