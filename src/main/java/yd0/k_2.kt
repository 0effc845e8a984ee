package yd0

import retrofit2.converter.scalars.ScalarsConverterFactory

/** Stands for Retrofit's `ScalarsConverterFactory`; `f` is `create()`. */
object k_2 {
    fun f(): ScalarsConverterFactory = ScalarsConverterFactory.create()
}
