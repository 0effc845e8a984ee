/*
 * Name, job, organisation and photo details of a person; every field but userInfo may be null.
 */
package app.connection2

import app.event.person.UserInfo2 as UserInfoData

data class PublicPersonBaseData(
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    private val photoThumbnail: String?,
    val userInfo: UserInfoData
)
