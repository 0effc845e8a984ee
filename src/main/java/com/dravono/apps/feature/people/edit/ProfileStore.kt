/*
 * Keeps the edited profile in a BehaviorRelay, so each stream subscriber gets the latest profile
 * at once and then every replacement. setProfile must come first, since it creates the relay;
 * later calls only emit.
 */
package com.dravono.apps.feature.people.edit

import com.jakewharton.rxrelay3.BehaviorRelay
import customfield.CustomField
import io.reactivex.rxjava3.core.Observable

/**
 * Store the profile and custom fields currently in edition
 */
class ProfileStore {
    private lateinit var relay: BehaviorRelay<EditableProfile>

    fun getProfile(): EditableProfile = relay.value!!

    fun getProfileStream(): Observable<EditableProfile> = relay

    fun setProfile(profile: EditableProfile) {
        if (::relay.isInitialized) {
            updateProfile(profile)
        } else {
            relay = BehaviorRelay.createDefault(profile)
        }
    }

    fun updateProfile(profile: EditableProfile) {
        relay.accept(profile)
    }

    fun updateCustomField(customField: CustomField) {
        val customFields = getProfile().customFields ?: return
        // Every section list is scanned, so a matching id is replaced wherever it occurs; with no
        // match, an equal profile is still emitted.
        val changed = customFields.customFields.mapValues { customFieldValues ->
            customFieldValues.value.map { item ->
                if (item.id == customField.id) {
                    customField
                } else {
                    item
                }
            }
        }
        val fields = customFields.copy(customFields = HashMap(changed))
        updateProfile(getProfile().copy(customFields = fields))
    }
}
