package com.dravono.apps.core.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Builds a context whose resources and layout direction follow the given locale. */
class ContextWithLocaleGenerator {

    fun createContext(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
