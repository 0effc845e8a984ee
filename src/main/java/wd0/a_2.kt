package wd0

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** Stands for Retrofit's `GsonConverterFactory`; `f` is `create(gson)`. */
object a_2 {
    fun f(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
}
