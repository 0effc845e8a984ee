/*
 * Animation source given directly as a raw resource id and loaded with fromRawRes.
 */
package com.dravono.apps.feature.login.welcome

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResAnimationFile(
    val fileWithAnimationRes: Int
) : AnimationFile()
