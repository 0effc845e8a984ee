/*
 * Connects Compose Destinations navigation to two screens. OfflineExhibitorSelection shows the
 * exhibitor list and passes the chosen id back to the caller as a String result, or goes back with
 * no result. OfflineQualificationDestination gives the form screen its back action and the
 * recipient for results from the exhibitor selection destination.
 */
package com.dravono.apps.feature.scan.offline.qualification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eldalor.destinations.OfflineExhibitorSelectionDestination
import app.exhibitor.ui.ExhibitorSelectionScreen
import kotlinx.collections.immutable.toImmutableList
import app.model.SimpleExhibitorData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import java.util.ArrayList

@Composable
internal fun OfflineExhibitorSelection(
  bravano: ArrayList<SimpleExhibitorData>,
  resultNavigator: ResultBackNavigator<String>
) {
  // remember keyed on resultNavigator keeps one lambda across recompositions and rebuilds it only
  // when the navigator changes.
  val onCancel: () -> Unit = remember(resultNavigator) { { resultNavigator.navigateBack() } }
  // Going back with the id delivers it as the String result.
  val returnId: (String) -> Unit = remember(resultNavigator) { { id -> resultNavigator.navigateBack(id) } }

  ExhibitorSelectionScreen(
    onBackPressed = onCancel,
    onExhibitorSelected = returnId,
    bravano = bravano.toImmutableList()
  )
}

@Composable
internal fun OfflineQualificationDestination(
  parameters: OfflineFormInitParams,
  navigator: DestinationsNavigator,
  onBackPressed: () -> Unit,
  exhibitorResultRecipient: ResultRecipient<OfflineExhibitorSelectionDestination, String>
) {
  // Falls back to the caller's handler when the navigator does not handle the back action itself.
  val navigateBack: () -> Unit = remember(navigator, onBackPressed) {
    { if (!navigator.navigateUp()) onBackPressed() }
  }

  OfflineQualificationScreen(
    parameters = parameters,
    onBackPressed = navigateBack,
    navigator = navigator,
    exhibitorResultRecipient = exhibitorResultRecipient
  )
}
