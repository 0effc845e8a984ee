package painters

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Written from its caller (`event.cards.AddressComponent`): the painter of an icon resource. */
@Composable
fun iconPainter(@DrawableRes id: Int): Painter = painterResource(id)
