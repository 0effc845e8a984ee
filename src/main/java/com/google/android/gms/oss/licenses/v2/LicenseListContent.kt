package com.google.android.gms.oss.licenses.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.oss.licenses.R

/** The list screen's top bar: [LicenseListBody], the title and the back icon. */
@Composable
internal fun LicenseListTopAppBar(title: String, onNavigationIconClick: () -> Unit) {
    LicenseListBody(title, object : Function0<Unit> { override fun invoke() = onNavigationIconClick() }).invoke(currentComposer, 0)
}

/**
 * The list screen's body below the top bar: the libraries once loaded, the load's error, or a
 * progress mark while it loads; the load error when the licence files are empty ([hasLicenses]).
 */
@Composable
internal fun LicenseListContent(hasLicenses: Boolean, onLicenseClick: (Library) -> Unit, state: Any) {
    Box(Modifier.statusBarsPadding().padding(top = 64.dp)) {
        when {
            !hasLicenses -> Text(stringResource(R.string.oss_licenses_load_error))
            state is LoadedState -> LazyColumn(content = licenseListLazyContent(state, onLicenseClick))
            state is ErrorState -> Text(state.message)
            else -> CircularProgressIndicator()
        }
    }
}

/** A library of the list: its name; a tap opens its licence. */
@Composable
internal fun licenseListItem(license: Library, onLicenseClick: (Library) -> Unit) {
    Text(license.c(), Modifier.fillMaxWidth().clickable { onLicenseClick(license) }.padding(16.dp))
}
