package vd0

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Stands for Retrofit's `RxJava3CallAdapterFactory`; `a` is `create()`. */
object h_2 {
    fun a(): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()
}
