package pb0

// Each name below stands for the library class named on its right.

/** `okhttp3.Cookie`. */
typealias n_2 = okhttp3.Cookie
