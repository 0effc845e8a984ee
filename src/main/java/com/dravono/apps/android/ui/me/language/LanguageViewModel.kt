/*
 * Builds the language picker's list and applies the chosen language. On start, onInitialize builds
 * items from every Language entry, marks the one matching the device locale, and splits them into
 * an event-supported section and an other section, each with a header. selectLanguage moves the
 * active mark and stores the picked code and country in two fields. saveSelectedLanguage then
 * builds an AppLanguage from those fields and either applies it directly in guest mode or first
 * saves it through the user repository. Loading, error and localeChanged flags travel in the
 * shared view state, and clearMessages resets the last two.
 */
package com.dravono.apps.android.ui.me.language

import androidx.lifecycle.viewModelScope
import app.language.AppLanguage
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.LanguageRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class LanguageViewModel(
    baseDependencies: BaseDependencies,
    private val userRepository: BadgeScanRepository,
    private val languageRepository: LanguageRepository,
    private val stringResourceProvider: ResourceProvider,
    private val sessionManager: SessionManager
) : BaseViewModel<LanguageViewState>(baseDependencies) {

    /**
     * Sorted by native name so the list order does not follow enum order; only entries for which
     * isSame holds against the current default locale start active.
     */
    private fun buildLanguageItems(): List<LanguageItem> {
        val defaultLocale = Locale.getDefault()
        return Language.entries
            .sortedBy { it.languageNameNative }
            .map { item ->
                LanguageItem(
                    languageEnum = item,
                    active = item.isSame(defaultLocale)
                )
            }
    }

    private fun showLanguages() {
        val supportedLanguages = eventRepository.getEventIds()
        val languageList = mutableListOf<LanguageListItem>()
        val languageItemList = buildLanguageItems().map {
            val isSupported = supportedLanguages.contains(it.languageEnum.toString())
            it.copy(isSupportedByEvent = isSupported)
        }
        // Keys can only be true or false, so there are at most two sections; if every language is
        // supported, only the event header is emitted.
        val sectionsMap = languageItemList.groupBy { it.isSupportedByEvent }
        // Set only in the supported branch, which runs first, so the other section carries this
        // info text only when a supported section precedes it; with no supported languages it
        // stays null.
        var headerInfo: String? = null
        // Languages supported by the event come first
        sectionsMap.entries.sortedBy { it.key.not() }.forEach {
            val isEventSupported = it.key
            if (isEventSupported) {
                headerInfo = stringResourceProvider.getString(ResourceIds.other_languages_info)
                languageList.add(
                    LanguageHeader(stringResourceProvider.getString(ResourceIds.event_languages_title), null)
                )
            } else {
                languageList.add(
                    LanguageHeader(stringResourceProvider.getString(ResourceIds.other_languages_title), headerInfo)
                )
            }
            languageList.addAll(it.value)
        }
        updateState(LanguageViewState(languageList = languageList))
    }

    private fun showError(t: Throwable) {
        Timber.d(t)
        val errorMessage = uiResources.getErrorMessage(t)
        updateState(
            state.copy(
                isLoading = false,
                localeChanged = false,
                errorMessage = ErrorMessage(message = errorMessage)
            )
        )
    }

    fun clearMessages() {
        updateState(
            state.copy(
                localeChanged = false,
                errorMessage = null
            )
        )
    }

    /**
     * Applies the selection through the language repository and raises localeChanged, which
     * clearMessages lowers again.
     */
    private fun saveLanguage(selectedLanguage: AppLanguage) {
        languageRepository.getLocaleForLanguage(selectedLanguage)
        updateState(
            state.copy(
                isLoading = false,
                localeChanged = true
            )
        )
    }

    private fun updateProfileWithSelectedLanguage(selectedLanguage: AppLanguage) {
        updateState(state.copy(isLoading = true))
        viewModelScope.launch {
            runCatching {
                userRepository.setAppLanguage(selectedLanguage)
            }.onSuccess {
                saveLanguage(selectedLanguage)
            }.onFailure {
                // showLanguages replaces the whole state with a fresh list, resetting the active
                // mark to the device locale; it must run before showError, or the new state would
                // drop the error just set.
                showLanguages()
                showError(it)
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Reset the state of [languageList]
        setInitialState(LanguageViewState(languageList = emptyList()))
        showLanguages()
    }

    fun selectLanguage(item: LanguageItem) {
        val defaultLocale = Locale.getDefault()
        // True when the picked entry differs from the device locale in language or country; for
        // example, picking the current locale's own entry hides the save button.
        val showLangSendButton = defaultLocale.country != item.languageEnum.languageCountry ||
            defaultLocale.language != item.languageEnum.languageCode
        languageCode = item.languageEnum.languageCode
        languageCountry = item.languageEnum.languageCountry
        val updatedLanguageList = state.languageList.map {
            when (it) {
                is LanguageItem -> {
                    // only the selected language is marked as active
                    it.copy(active = item.languageEnum == it.languageEnum)
                }
                else -> it
            }
        }
        updateState(
            state.copy(
                languageList = updatedLanguageList,
                showSaveButton = showLangSendButton
            )
        )
    }

    /**
     * Defaults to the device locale, so saving before any selection re-applies the current
     * language.
     */
    private var languageCode: String = Locale.getDefault().language
    private var languageCountry: String = Locale.getDefault().country

    fun saveSelectedLanguage() {
        val selectedLanguage = AppLanguage(languageCode = languageCode, countryCode = languageCountry)
        // Guest sessions skip the profile update and apply the language locally at once.
        if (sessionManager.isInGuestMode) {
            saveLanguage(selectedLanguage)
            return
        }

        // Update the user's profile with the new language, then apply it in the app
        updateProfileWithSelectedLanguage(selectedLanguage)
    }
}
