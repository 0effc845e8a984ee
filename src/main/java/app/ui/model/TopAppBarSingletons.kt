/*
 * Holds composable lambdas as object-level values, so each one is a single lambda instance that
 * can be passed wherever a slot needs it. The two public values are empty slots. The private ones
 * assemble a preview: a Scaffold 100 dp tall whose top bar is AppTopBar with a long title, no kind
 * and the preview actions.
 */
package app.ui.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import resources.BookmarkResources

internal object TopAppBarSingletons {
   /**
    * emptyContent and noContent both compose nothing; either can fill a parameter that requires a
    * composable argument.
    */
   val emptyContent: @Composable () -> Unit = {}

   val noContent: @Composable () -> Unit = {}

   private val paddingContent: @Composable (PaddingValues) -> Unit = {
      it.toString()
   }

   private val actionIconContent: @Composable () -> Unit = {
      Icon(
         painter = painterResource(BookmarkResources.actionIcon),
         contentDescription = stringResource(ResourceIds.actionIconDescription),
      )
   }

   /**
    * The preview actions are an underlined Next button and an icon button, both with no-op click
    * handlers, laid out in the caller's RowScope.
    */
   private val previewActions: @Composable RowScope.() -> Unit = {
      UnderlinedButtonCompose(
         text = "Next",
         buttonTextStyle = Typography.smallTitle,
         onClickListener = {},
      )
      IconButton(onClick = {}, content = actionIconContent)
   }

   private val previewTopBar: @Composable () -> Unit = {
      AppTopBar(
         title = "Title very long title super long title hiper long title",
         kind = null,
         onBackPressed = {},
         actions = previewActions,
      )
   }

   private val previewScreenContent: @Composable (PaddingValues) -> Unit = {
      it.toString()
   }

   private val preview: @Composable () -> Unit = {
      Scaffold(
         modifier = Modifier.height(100.dp),
         topBar = previewTopBar,
         content = previewScreenContent,
      )
   }
}
