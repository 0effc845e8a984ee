/*
 * Builds the Me screen's data on the IO dispatcher by combining event settings from the session
 * store with the profile from the profile use case. If settings are unavailable, the
 * settings-based fields are null and the flags are false.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.PersonProfileUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.model.toEventIdOrNull
import medata.Person as MeData
import person.Person2

class MeScreenDetailsUseCase(
    private val accessRepository: UserSessionStore,
    private val profileUseCase: PersonProfileUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Get the user data associated to the "Me" section.
     */
    suspend fun getMeData(context: ContentContext?): MeData = withContext(ioDispatcher) {
        // Any exception from the settings lookup is swallowed, so a failing or unknown event still
        // yields a result; a null context passes a null event id.
        val settings = runCatching { accessRepository.getEventSettings(context?.toEventIdOrNull()) }.getOrNull()
        val profile = profileUseCase.getProfile(context)
        // The profile is editable only when it is not a Person2.User.
        MeData(
            profile = profile,
            eventLogoImageUrl = settings?.logoUrl,
            eventBackgroundImageUrl = settings?.coverUrl,
            theme = settings?.theme,
            isOnlineEvent = settings?.isOnline ?: false,
            language = settings?.language,
            isEditable = profile !is Person2.User,
            isExhibitor = settings?.isOrganizingEvents ?: false,
            bravanoWhereUserIsMember = settings?.bravanoWhereUserIsMember,
        )
    }

}
