package com.dravono.apps.core.graphql

import retrofit2.HttpException

/** `a()` of Retrofit's HttpException under its R8 name, as GraphQlErrorMapper calls it: `code()`. */
internal fun HttpException.a(): Int = code()
