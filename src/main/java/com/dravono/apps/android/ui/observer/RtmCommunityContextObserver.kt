/*
 * Collects the selected community ID on the main dispatcher and stores it in a field whose setter
 * unfollows the old ID and follows the new one. Calling start again cancels the earlier collection
 * first, so one collector drives the field at a time.
 */
package com.dravono.apps.android.ui.observer

import app.flows.CommunityActions
import com.dravono.apps.core.data.SelectedCommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Observes the selected community ID and keeps RTM subscriptions in sync.
 */
class RtmCommunityContextObserver(
    private val communityStorage: SelectedCommunityRepository,
    private val communityRtmRepository: CommunityActions,
    private val mainDispatcher: CoroutineDispatcher,
) {
    private var selectedCommunityId: String? = null
        set(value) {
            // There is no equality check, so a repeated ID is unfollowed and then followed again,
            // and null only unfollows.
            field?.let { communityRtmRepository.unfollow(it) }
            value?.let { communityRtmRepository.follow(it) }
            field = value
        }

    private var collectionJob: Job? = null

    fun start(scope: CoroutineScope) {
        collectionJob?.cancel()
        collectionJob = scope.launch(mainDispatcher) {
            communityStorage.observeCommunityId().collect {
                // An empty value becomes null.
                selectedCommunityId = it.orElse(null)
            }
        }
    }
}
