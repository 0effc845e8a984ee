package a6

// Each name below stands for the library class named on its right.

/** `androidx.media3.datasource.cache.Cache`. */
typealias a_2 = androidx.media3.datasource.cache.Cache

/** `androidx.media3.datasource.cache.CacheKeyFactory`. */
typealias h_2 = androidx.media3.datasource.cache.CacheKeyFactory
