/*
 * Translates WebView resource names into platform permissions through a supplied map. It also
 * keeps only the resources whose permissions have all been granted.
 */
package com.dravono.apps.core.ui.web.web

class WebViewPermissionMapper(private val webViewResourceToPermissionMap: Map<String, List<String>>) {
    /**
     * Unmapped resources add nothing, and duplicates are kept; two resources mapped to the same
     * permission list it twice.
     */
    fun mapResourcesToPermissions(webViewResources: Array<String>): Array<String> =
        webViewResources
            .map { webViewResourcesToPermissions ->
                webViewResourceToPermissionMap.getOrElse(
                    key = webViewResourcesToPermissions,
                    defaultValue = { emptyList() },
                )
            }
            .flatten()
            .toTypedArray()

    /**
     * A resource with no mapping has an empty list, and all() on an empty list is true, so it is
     * kept; a permission absent from the granted map counts as denied.
     */
    fun filterGrantedResources(
        webViewResources: Array<String>,
        permissionToGrantedMap: Map<String, Boolean>,
    ): Array<String> =
        webViewResources.filter { resource ->
            webViewResourceToPermissionMap
                .getOrElse(resource) { emptyList() }
                .all { permissionToGrantedMap[it] == true }
        }.toTypedArray()
}
