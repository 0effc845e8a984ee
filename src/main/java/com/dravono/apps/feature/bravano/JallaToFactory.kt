/*
 * Chooses how an exhibitor location URL opens. For the three listed app slugs it opens the URL
 * externally; for any other slug it opens a web view titled with the exhibitor name.
 */
package com.dravono.apps.feature.bravano

import app.config2.Config as AppConfig

class JallaToFactory(private val config: AppConfig) {

    private val excludedNames = listOf(
        "greentechinsights",
        "jewellerygoldencloud",
        "theeatingouthub",
    )

    /**
     * This is an exact, case-sensitive comparison of config.appSlug with each listed slug.
     */
    private fun isExcludedExhibitor(): Boolean{
        excludedNames.forEach {
            if (it == config.appSlug) return true
        }
        return false
    }

    fun buildLocation(exhibitorName: String, locationUrl: String): DisplayRuleManager {
        if (isExcludedExhibitor()) {
            return DisplayRuleManager.OpenExternalUrl(locationUrl)
        } else {
            return DisplayRuleManager.OpenWebView(exhibitorName, locationUrl)
        }
    }

}
