/*
 * Names the two lifecycle event pairs: resume to pause and start to stop.
 */
package com.dravono.apps.core.ui.web.web

enum class WebViewLifecycleStage {
    FromResumeToPause,
    FromStartToStop,
}
