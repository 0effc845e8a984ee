/*
 * Animation source named by a string resource that holds an asset path.
 */
package com.dravono.apps.feature.login.welcome

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetsAnimationFile(
    val fileWithAnimationAssetsPathRes: Int
) : AnimationFile()
