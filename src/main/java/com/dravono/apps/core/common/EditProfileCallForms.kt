package com.dravono.apps.core.common

import android.content.Intent
import android.net.Uri

/*
 * The call forms the edit profile screens (`feature.people.edit`) use of the common extensions: the
 * receiver passed as the first argument. Each hands on to the extension.
 */

fun parseUri(value: String): Uri = value.parseUri()

fun nullIfBlankText(value: String?): String? = value.nullIfBlankText()

fun <T, C : Collection<T>> nullIfEmptyCollection(collection: C): C? = collection.nullIfEmptyCollection()

/** The intent's string extra [key], which the screen's caller always puts. */
fun Intent.getRequiredStringExtra(key: String): String =
    requireNotNull(getStringExtra(key)) { "expected extra '$key' to be not null" }
