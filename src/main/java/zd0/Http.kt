package zd0

/** Stands for Retrofit's `retrofit2.http.GET`. */
typealias f_2 = retrofit2.http.GET

/** Stands for Retrofit's `retrofit2.http.Path`. */
typealias s_2 = retrofit2.http.Path
