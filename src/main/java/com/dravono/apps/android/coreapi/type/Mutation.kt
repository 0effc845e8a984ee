/*
 * Declares the Mutation root as a generic interface and gathers in its companion one q_2 value per
 * mutation argument, each made by the same q_2.a_2(name).a() chain. Field names read as double
 * underscore, a prefix (Core, Auth or none), the operation name, then the argument name, and only
 * the argument name reaches the builder. Operations with several arguments get one field per
 * argument, and a name shared by different operations still gets its own field. All values are
 * built once, when the companion first loads.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.q_2
import graphql.types.p0_2
import graphql.types.s0_2

/**
 * D is bound to Mutation.Data, so a concrete mutation's result type must implement the nested Data
 * interface.
 */
interface Mutation<D : Mutation.Data> : p0_2<D> {
  /**
   * Data adds nothing to p0_2.a_2; it only narrows the bound used by D.
   */
  interface Data : p0_2.a_2

    companion object {
    /**
     * The explicit q_2 annotations here match what the later, unannotated fields infer from the
     * same a_2(...).a() chain.
     */
    val __Core_meetingSlot_meetingId: q_2 = q_2.a_2("meetingId").a()

    val __Core_skipMeetingAttendanceFeedback_input: q_2 = q_2.a_2("input").a()

    /**
     * registerDeviceId takes three arguments, so it gets three fields, one for each name.
     */
    val __Core_registerDeviceId_appId: q_2 = q_2.a_2("appId").a()
    val __Core_registerDeviceId_deviceId: q_2 = q_2.a_2("deviceId").a()
    val __Core_registerDeviceId_deviceType: q_2 = q_2.a_2("deviceType").a()

    val __Core_unRegisterDeviceId_deviceId: q_2 = q_2.a_2("deviceId").a()

    /**
     * Operation segments such as result, response and meeting only shape the field name; the
     * string passed is still just the argument name.
     */
    val __Core_result_meetingId: q_2 = q_2.a_2("meetingId").a()
    val __Core_result_attendanceFeedback: q_2 = q_2.a_2("attendanceFeedback").a()

    val __Core_response_description: q_2 = q_2.a_2("description").a()

    val __Core_response_meetingId: q_2 = q_2.a_2("meetingId").a()
    val __Core_response_invitedPeopleIds: q_2 = q_2.a_2("invitedPeopleIds").a()

    val __Core_meeting_meetingParticipantId: q_2 = q_2.a_2("meetingParticipantId").a()
    val __Core_meeting_status: q_2 = q_2.a_2("status").a()

        val __Core_acceptRequest_id = q_2.a_2("id").a()
        val __Core_acceptUserTerms_input = q_2.a_2("input").a()
        val __Core_addReplyToForm_input = q_2.a_2("input").a()
        val __Core_bookmarkExhibitor_id = q_2.a_2("id").a()
        val __Core_bookmarkExhibitor_eventId = q_2.a_2("eventId").a()
        val __Core_bookmarkPlanning_id = q_2.a_2("id").a()
        val __Core_bookmarkPlanning_eventId = q_2.a_2("eventId").a()
        val __Core_bookmarkProduct_id = q_2.a_2("id").a()
        val __Core_bookmarkProduct_eventId = q_2.a_2("eventId").a()
        val __Core_cancelMeetingV2_meetingId = q_2.a_2("meetingId").a()
        val __Core_createContact_imageUrl = q_2.a_2("imageUrl").a()
        val __Core_createContact_personData = q_2.a_2("personData").a()
        val __Core_createContact_eventId = q_2.a_2("eventId").a()
        val __Core_createContact_communityId = q_2.a_2("communityId").a()
        val __Core_createMeeting_input = q_2.a_2("input").a()
        val __Core_createOCRContact_imageUrl = q_2.a_2("imageUrl").a()
        val __Core_createUploadUrl_input = q_2.a_2("input").a()
        val __Core_declineRequest_id = q_2.a_2("id").a()
        /**
         * An argument named "_id" leaves a double underscore before it in the field name, as in
         * deleteConnection__id.
         */
        val __Core_deleteConnection__id = q_2.a_2("_id").a()
        val __Core_getRegistrationPaymentUrl_input = q_2.a_2("input").a()
        val __Core_inviteMeetingParticipants_input = q_2.a_2("input").a()
        val __Core_joinOrganizationEvent_input = q_2.a_2("input").a()
        val __Core_joinRoundtableRoom_input = q_2.a_2("input").a()
        val __Core_provideMeetingAttendanceFeedback_input = q_2.a_2("input").a()
        val __Core_ratePlanning__id = q_2.a_2("_id").a()
        val __Core_ratePlanning_eventId = q_2.a_2("eventId").a()
        val __Core_ratePlanning_comment = q_2.a_2("comment").a()
        val __Core_ratePlanning_grade = q_2.a_2("grade").a()
        val __Core_rescheduleMeeting_input = q_2.a_2("input").a()
        val __Core_resetNotificationCounter_since = q_2.a_2("since").a()
        val __Core_scanBadge_input = q_2.a_2("input").a()
        val __Core_sendConnectionRequest_data = q_2.a_2("data").a()
        val __Core_setNotificationsAsSeen_ids = q_2.a_2("ids").a()
        val __Core_setUserTermsAgreementV2_input = q_2.a_2("input").a()
        val __Core_switchAttendeeVisibility_eventId = q_2.a_2("eventId").a()
        val __Core_switchAttendeeVisibility_communityId = q_2.a_2("communityId").a()
        val __Core_switchAttendeeVisibility_isVisible = q_2.a_2("isVisible").a()
        val __Core_updateConnection__id = q_2.a_2("_id").a()
        val __Core_updateConnection_note = q_2.a_2("note").a()
        val __Core_updateConnection_rating = q_2.a_2("rating").a()
        val __Core_updateEventPerson_input = q_2.a_2("input").a()
        val __Core_updateMeetingParticipation_input = q_2.a_2("input").a()
        val __Core_updateMeeting_input = q_2.a_2("input").a()
        val __Core_updatePersonMeetingSlotsDisabled_input = q_2.a_2("input").a()
        val __Core_updateUserV2_input = q_2.a_2("input").a()
        /**
         * Auth fields follow the same pattern; key and secret recur for two operations, each with
         * separate fields.
         */
        val __Auth_loginUsingSecret_key = q_2.a_2("key").a()
        val __Auth_loginUsingSecret_secret = q_2.a_2("secret").a()
        val __Auth_refreshAccessToken_refreshToken = q_2.a_2("refreshToken").a()
        val __Auth_resetAndLoginUsingSecret_key = q_2.a_2("key").a()
        val __Auth_resetAndLoginUsingSecret_secret = q_2.a_2("secret").a()
        val __Auth_setPassword_newPassword = q_2.a_2("newPassword").a()
        /**
         * These unprefixed fields reuse the argument names of the Core registerDeviceId and
         * unRegisterDeviceId fields, each from its own builder call.
         */
        val __registerDeviceId_appId = q_2.a_2("appId").a()
        val __registerDeviceId_deviceId = q_2.a_2("deviceId").a()
        val __registerDeviceId_deviceType = q_2.a_2("deviceType").a()
        val __unRegisterDeviceId_deviceId = q_2.a_2("deviceId").a()
        /**
         * Built from the name "Mutation" with the same s0_2 chain that Me uses.
         */
        val type = s0_2.a_2("Mutation").a()
    }
}
