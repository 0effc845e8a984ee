/*
 * Maps a SelfUser to a SimpleUser with SELF status, online, and a name that holds only the first
 * and last name.
 */
package com.dravono.apps.core.ui.utils

import com.dravono.apps.data.model.SelfUser
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import app.model.SimpleUser

private fun SelfUser.toPersonName() = SimplePersonData(
    this.firstName,
    this.lastName,
    null,
    null,
    null
)

fun SelfUser.toSelfParticipant() = SimpleUser(
    userId = this.userId,
    data = this.toPersonName(),
    status = PersonStatusInfo.SELF,
    isOnline = true
)
