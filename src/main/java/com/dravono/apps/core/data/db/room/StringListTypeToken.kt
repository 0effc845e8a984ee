/*
 * Captures the generic type List<String> for Gson, which erasure would otherwise lose.
 */
package com.dravono.apps.core.data.db.room

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
