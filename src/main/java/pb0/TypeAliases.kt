package pb0

// Each name below stands for the library class named on its right.

/** `okhttp3.Interceptor`. */
typealias a0_2 = okhttp3.Interceptor

/** `okhttp3.MediaType`. */
typealias b0_2 = okhttp3.MediaType

/** `okhttp3.MultipartBody`. */
typealias c0_2 = okhttp3.MultipartBody

/** `okhttp3.OkHttpClient`. */
typealias d0_2 = okhttp3.OkHttpClient

/** `okhttp3.Call`. */
typealias e_2 = okhttp3.Call

/** `okhttp3.Request`. */
typealias f0_2 = okhttp3.Request

/** `okhttp3.Callback`. */
typealias f_2 = okhttp3.Callback

/** `okhttp3.RequestBody`. */
typealias g0_2 = okhttp3.RequestBody

/** `okhttp3.Response`. */
typealias h0_2 = okhttp3.Response

/** `okhttp3.ResponseBody`. */
typealias i0_2 = okhttp3.ResponseBody

/** `okhttp3.Cookie`. */
typealias n_2 = okhttp3.Cookie
