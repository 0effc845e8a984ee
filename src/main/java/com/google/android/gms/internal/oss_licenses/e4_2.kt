package com.google.android.gms.internal.oss_licenses

/**
 * One library of the open-source licences list (the screens call it `Library`): its name, and
 * where its licence text lies in the `third_party_licenses` raw resource (byte offset and length,
 * as the `third_party_license_metadata` line `offset:length name` gives them).
 */
class e4_2(private val name: String, val offset: Long, val length: Int) {
    /** The library's name. */
    fun c(): String = name

    override fun toString(): String = name
}
