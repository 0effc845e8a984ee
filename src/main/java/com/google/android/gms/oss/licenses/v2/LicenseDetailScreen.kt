package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * A library's licence: the top bar ([LicenseDetailBody]: its name and the back icon) over the
 * licence text, which [loadTitleCoroutine] reads once the library at [index] of the loaded list is
 * known.
 */
@Composable
fun licenseDetailScreen(index: Int, viewModel: OssLicensesViewModel? = viewModel<OssLicensesViewModel>(), onBack: () -> Unit) {
    val model = viewModel!!
    val state by model.i().collectAsState()
    val license = (state as? LoadedState)?.licenses?.getOrNull(index)
    val text = remember(license) { mutableStateOf("") }
    LaunchedEffect(license) { loadTitleCoroutine(license, model, text) }
    Scaffold(
        topBar = {
            LicenseDetailBody(license, object : Function0<Unit> { override fun invoke() = onBack() }).invoke(currentComposer, 0)
        },
    ) { padding ->
        Text(text.value, Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp))
    }
}
