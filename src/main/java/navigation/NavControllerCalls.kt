package navigation

import app.intents.navigateToDirectionIfExists as navigateIfExists
import f8.m1_2
import f8.n0_2
import f8.v1_2

/** `app.intents`' navigateToDirectionIfExists called with the controller first, as Java sees it. */
fun navigateToDirectionIfExists(controller: n0_2, direction: m1_2, navOptions: v1_2?) =
    controller.navigateIfExists(direction, navOptions)
