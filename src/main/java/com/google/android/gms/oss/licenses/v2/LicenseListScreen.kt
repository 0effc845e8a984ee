package com.google.android.gms.oss.licenses.v2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
public fun LicenseListScreen(
  viewModel: OssLicensesViewModel,
  title: String,
  onNavigationIconClick: () -> Unit,
  onLicenseClick: (Library) -> Unit,
  showNavigationIcon: Boolean
) {
  // Collecting as state recomposes the scaffold each time the view model publishes a new state.
  val state by viewModel.i().collectAsState()

  Scaffold(
    topBar = { LicenseListTopAppBar(title, onNavigationIconClick) },
    content = { LicenseListContent(showNavigationIcon, onLicenseClick, state) }
  )
}

/**
 * The list screen as the list's navigation entry and its compiled recomposer
 * ([LicenseListScreenUpdater]) call it: [onSelect] gets the picked library's index in the loaded list.
 */
@Composable
fun licenseListScreen(
  viewModel: OssLicensesViewModel = viewModel<OssLicensesViewModel>(),
  title: String,
  onBack: () -> Unit,
  onSelect: (Int) -> Unit,
  enabled: Boolean
) = LicenseListScreen(viewModel, title, onBack, { library -> onSelect((viewModel.i().value as LoadedState).licenses.indexOf(library)) }, enabled)
