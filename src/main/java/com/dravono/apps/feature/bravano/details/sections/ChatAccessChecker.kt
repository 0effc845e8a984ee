/*
 * Decides whether the exhibitor page may offer chat. Three things must hold: the exhibitor's
 * add-ons include the chat feature, the permission flag for that exhibitor type is set, and the
 * user is logged in.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.model.FeatureModel

class ChatAccessChecker(
    private val sessionManager: AuthSession
) {

    /**
     * Event bravano take the chat permission from their event. Community bravano take it
     * from the exhibitor itself.
     */
    fun isChatAvailable(exhibitor: ExhibitorDetails): Boolean =
        when (exhibitor) {
            is ExhibitorDetails.EventExhibitorDetails ->
                hasChatAddOn(
                    addOns = exhibitor.addOnsFeaturesEnabled,
                    exhibitorCanChat = exhibitor.event.canTalkToExhibitor
                )

            is ExhibitorDetails.CommunityExhibitorDetails ->
                hasChatAddOn(
                    addOns = exhibitor.addOnsFeaturesEnabled,
                    exhibitorCanChat = exhibitor.userCanTalkToExhibitor
                )
        }

    /**
     * A null add-on list, or one without EXHIBITOR_CHAT, counts as no chat add-on and returns
     * false without looking at the flag.
     */
    private fun hasChatAddOn(
        addOns: List<FeatureModel>?,
        exhibitorCanChat: Boolean
    ): Boolean =
        if (addOns?.any { it == FeatureModel.EXHIBITOR_CHAT } == true) {
            // Because && short-circuits, the session is queried only when the permission flag is
            // true.
            exhibitorCanChat && sessionManager.isLoggedIn()
        } else {
            false
        }
}
