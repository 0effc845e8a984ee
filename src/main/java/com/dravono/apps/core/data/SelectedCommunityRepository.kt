/*
 * Persists the selected community id through the preferences manager and exposes it as a state
 * flow seeded from the stored value at construction.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.repository.AuthTokenStore
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectedCommunityRepository(
    private val preferencesManager: PreferencesManager,
) : AuthTokenStore {
    private val communityIdFlow: MutableStateFlow<Optional<String>> = MutableStateFlow(Optional.ofNullable(getToken()))

    override fun getToken(): String? = preferencesManager.selectedCommunityId

    /**
     * Only this method updates the flow. Null clears the selection, and saving an equal id is not
     * re-emitted because StateFlow ignores equal values.
     */
    override fun saveToken(value: String?) {
        preferencesManager.selectedCommunityId = value
        this.communityIdFlow.value = Optional.ofNullable(value)
    }

    fun observeCommunityId(): StateFlow<Optional<String>> {
        return communityIdFlow.asStateFlow()
    }
}
