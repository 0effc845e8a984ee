package com.dravono.apps.core.common

import android.content.Intent
import android.os.Bundle

/**
 * Throws IllegalArgumentException when the argument is missing.
 */
fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "expected argument '$key' to be not null" }

/** Throws IllegalArgumentException when the argument is missing (written from its callers, the offline scan screens). */
fun Bundle.requireLong(key: String): Long {
    require(containsKey(key)) { "expected argument '$key' to be not null" }
    return getLong(key)
}

fun Intent.requireStringExtra(key: String): String =
    requireNotNull(getStringExtra(key)) { "expected extra '$key' to be not null" }

fun Intent.requireBundleExtra(key: String): Bundle =
    requireNotNull(getBundleExtra(key)) { "expected extra '$key' to be not null" }

/** [requireStringExtra] under the names the screens read their extras with. */
fun Intent.getMandatoryStringExtra(key: String): String = requireStringExtra(key)

fun Intent.stringExtra(key: String): String = requireStringExtra(key)

/** Throws IllegalArgumentException when the extra is missing. */
fun Intent.intExtra(key: String): Int {
    require(hasExtra(key)) { "expected extra '$key' to be not null" }
    return getIntExtra(key, 0)
}

/** [intExtra] under the name the conversations screen reads its colour with. */
fun Intent.requireIntExtra(key: String): Int = intExtra(key)

/** Throws IllegalArgumentException when the argument is missing (written from its callers, the sheets' arguments). */
fun Bundle.getRequiredBoolean(key: String): Boolean {
    require(containsKey(key)) { "expected argument '$key' to be not null" }
    return getBoolean(key)
}

/** Throws IllegalArgumentException when the extra is missing (written from its caller, the offline qualification form). */
fun Intent.getLongOrThrow(key: String): Long {
    require(hasExtra(key)) { "expected extra '$key' to be not null" }
    return getLongExtra(key, 0L)
}
