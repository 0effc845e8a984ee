/*
 * Shows the selectable languages in a list with a Compose toolbar and renders view states from
 * LanguageViewModel. Tapping a row calls selectLanguage, and the toolbar's save action calls
 * saveSelectedLanguage. Each state sets the loader, the save button's visibility and the list
 * items. When a state reports localeChanged, the fragment either relaunches MainActivity in a
 * fresh task or, for Vietnamese (Vietnam), asks the user to restart the process.
 */
package com.dravono.apps.android.ui.me.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import com.dravono.apps.android.databinding.FragmentLanguageBinding
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import java.util.Locale
import kotlin.system.exitProcess

/**
 * This Fragment allows the user to set the language.
 */
class LanguageFragment : HiltLanguageFragment<LanguageViewState, LanguageViewModel>() {

    /**
     * Created once per fragment instance, so the same adapter is reattached to each new view in
     * onViewCreated.
     */
    private val adapter = LanguageAdapter { language -> viewModel.selectLanguage(language) }
    /**
     * Compose state, so the toolbar recomposes when renderContent changes the save button flag.
     */
    private var localeChanged by mutableStateOf(false)

    private var binding: FragmentLanguageBinding by viewBinding<FragmentLanguageBinding> { it.recyclerView.adapter = null }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = FragmentLanguageBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        val view = inflatedBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        setupToolbar()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The adapter keeps its own coloring, so rows bound later use the current theme.
        adapter.coloring = coloring
    }

    override fun createViewModel(): LanguageViewModel {
        return ViewModelProvider(this)[LanguageViewModel::class.java]
    }


    override fun renderContent(state: LanguageViewState) {
        binding.loader.isVisible = state.isLoading
        // This mirrors showSaveButton, not the state's localeChanged; the toolbar shows Save while
        // it is true.
        localeChanged = state.showSaveButton

        adapter.setItems(state.languageList, skipAnimations = true)

        if (state.localeChanged) {
            handleVietnameseLocale()
        }
    }

    /*
    * For Vietnamese (Vietnam) the user is asked to restart the app; otherwise MainActivity is relaunched.
    * */
    private fun handleVietnameseLocale() {
        // Does nothing when the fragment is detached. The check uses the process default locale:
        // vi-VN shows the dialog with the localized Vietnamese name, while any other locale, such
        // as de-DE, relaunches.
        context?.let { ctx ->
            if (Locale.getDefault().language == "vi" && Locale.getDefault().country == "VN") {
                val vietnameseLanguageString = requireContext().getString(Language.VI_VN.languageNameRes)
                showRestartDialog(vietnameseLanguageString)
            } else {
                val intent = MainActivity.createIntent(ctx).apply {
                    // NEW_TASK with CLEAR_TASK drops the existing back stack, so MainActivity
                    // starts as the only activity in a new task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
        }
    }

    private fun setupToolbar() {
        // Ties disposal of the composition to the view tree's lifecycle, which follows the
        // fragment's view rather than the fragment itself.
        binding.toolbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.toolbar.setContent {
            ContentInDravonoTheme(appColoringManager = appColoringManager) {
                LanguageAppBar(
                    showSave = localeChanged,
                    onBackPressed = { findNavController().navigateUp() },
                    onSavePressed = { viewModel.saveSelectedLanguage() }
                )
            }
        }
    }

    private fun showRestartDialog(language: String) {
        val dialog = ColoredAlertDialog(requireContext()).apply {
            setTitle(ResourceIds.restartDialogTitle)
            // The message resource is used as a format string that receives the language name.
            setMessage(requireContext().getString(ResourceIds.restartDialogMessage).format(language))
            // Confirming ends the process with status 0 instead of relaunching the activity.
            setPositiveButton(ResourceIds.restartDialogConfirm) { _, _ ->
                exitProcess(0)
            }
            setNeutralButton(ResourceIds.restartDialogDismiss) { dialog, _ ->
                viewModel.clearMessages()
                dialog.dismiss()
            }
            setOnCancelListener {
                viewModel.clearMessages()
            }
        }.create()
        dialog.show()
    }
}
