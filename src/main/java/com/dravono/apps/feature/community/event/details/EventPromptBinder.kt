/*
 * Renders a join-event prompt card from a UserPrompt and the event coloring. updatePrompt
 * reapplies the button tint, shows or hides the card, and for a shown prompt maps its AuthMode to
 * the visible buttons, texts and spacing. A NoPrompt only changes the card's visibility and leaves
 * its content as it was.
 */
package com.dravono.apps.feature.community.event.details

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOutCard
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.community.databinding.EventPromptBinding
import app.theme2.AppColoring

internal class EventPromptBinder {

    fun applyPromptColors(binding: EventPromptBinding, coloring: AppColoring) {
        with(binding) {
            content.registerButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
        }

    }

    /**
     * Visibility animates only if the card is on screen: a visible card fades in or out, a hidden
     * one is switched on or left off with no animation.
     */
    fun updatePrompt(binding: EventPromptBinding, userPrompt: UserPrompt, coloring: AppColoring) {
        applyPromptColors(binding, coloring)

        val isNotEmpty = userPrompt is UserPrompt.Show
        // Animate only when the card is already on screen
        if (binding.joinEventPromptCard.isVisible) {
            if (isNotEmpty) {
                binding.joinEventPromptCard.fadeIn()
            } else {
                binding.joinEventPromptCard.fadeOutCard()
            }
        } else {
            binding.joinEventPromptCard.isVisible = isNotEmpty
        }

        // A NoPrompt returns here, so the texts and buttons keep whatever the last shown prompt
        // set.
        val mode = (userPrompt as? UserPrompt.Show)?.mode ?: return
        val showLogin: Boolean
        val showRegister: Boolean

        // NoAuth shows only login, LoginAndRegistration shows both and Registration shows only
        // register.
        when (mode) {
            AuthMode.NoAuth -> {
                showLogin = true
                showRegister = false
            }
            is AuthMode.LoginAndRegistration -> {
                showLogin = true
                showRegister = true
            }
            is AuthMode.Registration -> {
                showLogin = false
                showRegister = true
            }
        }

        binding.content.apply {

            title.setText(PromptModeResources.titleResFor(mode))
            message.setText(PromptModeResources.buttonResFor(mode))

            loginButton.isVisible = showLogin
            registerButton.isVisible = showRegister
            (mode as? AuthMode.AdminAwareAuthMode)?.let {
                registerButton.setText(PromptModeResources.messageResFor(it))
                arrayOf(title, message, footer).forEach { view ->
                    view.isVisible = it.admin.not()
                }
            }
            // The spacer exists only to separate two buttons, so it shows just when both are
            // visible.
            buttonsSpace.isVisible = showLogin && showRegister
        }
    }
}
