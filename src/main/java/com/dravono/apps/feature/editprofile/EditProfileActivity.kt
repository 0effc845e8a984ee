/*
 * Hosts the Compose profile editing screen. Callers launch it with an intent from createIntent,
 * which stores three extras. The view model is created lazily, on first access during composition,
 * through a custom ViewModelProvider factory. That factory reads the extras back into InitData and
 * hands them to the injected EditProfileViewModel.Factory. Both injected fields must be set before
 * setContent composes, because the theme and the view model read them.
 */
package com.dravono.apps.feature.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import app.editprofile.ProfileTab
import javax.inject.Inject

class EditProfileActivity : EditProfileActivityBase() {
    /**
     * Reading this lateinit field before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appColoringManager: AppColoringProvider

    @Inject
    lateinit var viewModelFactory: EditProfileViewModel.Factory
    /**
     * ViewModelProvider scopes the model to this activity, so after recreation the stored instance
     * comes back and the factory, which reads the intent extras, runs only when no model exists
     * yet.
     */
    private val viewModel by lazy { createViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Composing this content first touches viewModel, which triggers the lazy creation and so
        // the intent checks below.
        setContent {
            EditProfileContent(this)
        }
    }

    @Composable
    private fun EditProfileContent(activity: EditProfileActivity) {
        ContentInDravonoTheme(appColoringManager = activity.appColoringManager) {
            EditProfileScreen(activity)
        }
    }

    @Composable
    private fun EditProfileScreen(activity: EditProfileActivity) {
        EditProfileComponent(activity.viewModel)
    }

    /**
     * The extra keys appear as literals both in createIntent and in createViewModel, so renaming
     * one side makes the view model creation fail with an exception.
     */
    companion object {
        /** The extras [createViewModel] reads: where the profile was opened, its tabs and the one shown first. */
        fun createIntent(context: Context, profileContext: EditProfileSource, tabs: List<ProfileTab>, selectedTab: ProfileTab): Intent =
            Intent(context, EditProfileActivity::class.java)
                .putExtra("profile_context", profileContext)
                .putParcelableArrayListExtra("tabs", ArrayList(tabs))
                .putExtra("selected_tab", selectedTab)

        private fun createViewModel(activity: EditProfileActivity) =
            ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    // modelClass is ignored and an EditProfileViewModel is always returned, which
                    // only fits because the provider is asked for
                    // EditProfileViewModel::class.java.
                    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                        extras.createSavedStateHandle()
                        // The cast to T is unchecked because the factory's result type does not
                        // depend on modelClass.
                        @Suppress("UNCHECKED_CAST")
                        return activity.viewModelFactory.create(
                            InitData(
                                requireNotNull(
                                    IntentCompat.getParcelableExtra(activity.intent, "profile_context", EditProfileSource::class.java),
                                ) { "expected extra '" + "profile_context" + "' to be not null" },
                                tabs = requireNotNull(
                                    IntentCompat.getParcelableArrayListExtra(
                                        activity.intent.apply {
                                            // A missing tabs extra fails here with
                                            // IllegalArgumentException, before requireNotNull gets
                                            // to check the list read under that key.
                                            require(hasExtra("tabs"))
                                        },
                                        "tabs",
                                        ProfileTab::class.java,
                                    ),
                                ),
                                selectedTab = requireNotNull(
                                    IntentCompat.getParcelableExtra(
                                        activity.intent,
                                        "selected_tab",
                                        ProfileTab::class.java,
                                    ),
                                ) { "expected extra '" + "selected_tab" + "' to be not null" },
                            ),
                        ) as T
                    }
                },
            )[EditProfileViewModel::class.java]
    }
}
