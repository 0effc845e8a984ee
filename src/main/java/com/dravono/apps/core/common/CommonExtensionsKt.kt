package com.dravono.apps.core.common

import android.net.Uri
import java.net.URLEncoder

/**
 * Returns true if at least one of [items] is not null.
 */
fun anyNotNull(vararg items: Any?) = items.any { it != null }

/**
 * Returns the URL-encoded variant of [String], using UTF-8 by default.
 */
fun String.urlEncode(encoding: String = "UTF-8") = URLEncoder.encode(this, encoding)

fun CharSequence.firstCharOrEmpty(): String = firstOrNull()?.toString() ?: ""

/**
 * Strings holding only whitespace count as blank and give null.
 */
fun <T: CharSequence> T?.nullIfBlankText(): T? = if (this.isNullOrBlank()) null else this

fun <T: CharSequence> T?.nullIfEmptyText(): T? = if (this.isNullOrEmpty()) null else this

fun <T, C : Collection<T>> C.nullIfEmptyCollection(): C? = if (isEmpty()) null else this

/** The same, under the name the product list calls it. */
fun <T, C : Collection<T>> C.nullIfEmpty(): C? = nullIfEmptyCollection()

fun String.ensureHttps(): String =
    when {
        startsWith("https") -> this
        // the server setting's own pages keep its scheme (a plain-http stand-in has no https)
        app.di3.ServerAddress.base()?.let { startsWith("$it/") } == true -> this
        startsWith("http") -> replaceFirst("http", "https")
        else -> "https://$this"
    }

/**
 * String.hashCode is defined by its characters, so the result is the same across runs. The range
 * is still only Int's.
 */
fun String.stableHash(): Long = this.hashCode().toLong()

// Title-cases the first character when it is lower case.
fun String.capitalizeFirst(): String {
    if (this.length > 0) {
        val firstChar = this[0]
        val modifiedFirstChar = if (Character.isLowerCase(firstChar)) {
            // titlecase() can return more than one character, so the result may be longer than the
            // input.
            firstChar.titlecase()
        } else {
            firstChar.toString()
        }
        return modifiedFirstChar + this.substring(1)
    }
    return this
}

@Suppress("DEPRECATION")
fun String.parseUri(): Uri = Uri.parse(this)

/**
 * True when the value is present (not null).
 */
val Any?.isSet: Boolean get() = this != null
