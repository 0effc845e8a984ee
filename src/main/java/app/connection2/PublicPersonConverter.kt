/*
 * Maps two families of API fragments, person-based and user-based, onto the same
 * PublicPersonBaseData and PublicPersonData models. The Basics methods reuse the basic-info
 * conversions and add the biography.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.PublicPersonBasics
import com.dravono.apps.android.coreapi.fragment.PublicUserBasics
import app.event.person.UserInfoMapper

class PublicPersonConverter(
    private val userInfoConverter: UserInfoMapper
) {

    /**
     * Names and photo URL come from the person-prefixed fragment fields, and user info is mapped
     * from the nested personUserInfo fragment.
     */
    fun convertBasicPersonInfo(basicPersonInfo: BasicPersonInfo): PublicPersonBaseData =
        PublicPersonBaseData(
            basicPersonInfo.personFirstName,
            basicPersonInfo.personLastName,
            basicPersonInfo.jobTitle,
            basicPersonInfo.organization,
            basicPersonInfo.personPhotoUrl,
            basicPersonInfo.photoThumbnail,
            userInfoConverter.map(basicPersonInfo.personUserInfo.userInfo)
        )

    /**
     * Same shape as convertBasicPersonInfo but built from the user fragment, whose user info sits
     * one level deeper under userInfo.userInfo.
     */
    fun convertBasicUserInfo(basicUserInfo: BasicUserInfo): PublicPersonBaseData =
        PublicPersonBaseData(
            basicUserInfo.firstName,
            basicUserInfo.lastName,
            basicUserInfo.jobTitle,
            basicUserInfo.organization,
            basicUserInfo.photoUrl,
            basicUserInfo.photoThumbnail,
            userInfoConverter.map(basicUserInfo.userInfo.userInfo)
        )

    /**
     * The biography may be null and is passed through unchanged.
     */
    fun convertPublicPersonBasics(publicPerson: PublicPersonBasics): PublicPersonData =
        PublicPersonData(convertBasicPersonInfo(publicPerson.basicPersonInfo), publicPerson.biography)

    fun convertPublicUserBasics(publicPerson: PublicUserBasics): PublicPersonData =
        PublicPersonData(convertBasicUserInfo(publicPerson.basicUserInfo), publicPerson.biography)
}
