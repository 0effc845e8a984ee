/*
 * Lets a fragment report readiness. FragmentReadinessChecker treats an implementer whose isReady
 * is false as not ready.
 */
package com.dravono.apps.core.ui.base

interface ReadinessAware {

    val isReady: Boolean

}
