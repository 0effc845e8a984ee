/*
 * Declares read-only streams of community data: a session by identifier, a community's person info
 * and its name by id, and cursor-paged items. Every member returns a Kotlin Flow, so values arrive
 * only while a caller collects.
 */
package com.dravono.apps.core.data.repository

import app.community2.BasicCommunityData
import app.community2.CommunityData
import app.community2.CommunityIdentifier
import event.PagedResult
import kotlinx.coroutines.flow.Flow
import app.event.person.EventPersonBasicInfo as PersonBasicInfo

    interface SessionDataSource {
        fun observeSession(identifier: CommunityIdentifier): Flow<CommunityData>

        fun observeCommunity(communityId: String): Flow<PersonBasicInfo>

        fun observeCommunityName(communityId: String): Flow<String>

        /**
         * A null afterCursor asks for the first page.
         */
        fun observePagedItems(afterCursor: String?): Flow<PagedResult<BasicCommunityData>>
    }
