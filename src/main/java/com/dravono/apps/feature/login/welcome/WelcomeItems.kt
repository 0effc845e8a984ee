/*
 * Defines the welcome pages as a read-only list kept in declaration order. The first page plays an
 * asset animation and has a null title and description. Each of the other four pairs a resource
 * animation with a title and a description resource id.
 */
package com.dravono.apps.feature.login.welcome

import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.login.LoginStrings

val items = listOf(
    LottiePage(AssetsAnimationFile(CommonStrings.welcomeAssetsRes), null, null),
    LottiePage(
        ResAnimationFile(LoginStrings.loginTitleString),
        ResourceIds.firstTitleRes,
        ResourceIds.firstDescriptionRes
    ),
    LottiePage(
        ResAnimationFile(LoginStrings.loginHintString),
        ResourceIds.secondTitleRes,
        ResourceIds.secondDescriptionRes
    ),
    LottiePage(
        ResAnimationFile(LoginStrings.registerTitleString),
        ResourceIds.thirdTitleRes,
        ResourceIds.thirdDescriptionRes
    ),
    LottiePage(
        ResAnimationFile(LoginStrings.registerHintString),
        ResourceIds.fourthTitleRes,
        ResourceIds.fourthDescriptionRes
    )
)
