package com.google.android.gms.oss.licenses.v2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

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
