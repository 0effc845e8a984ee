/*
 * Returns a new ViewPluginImpl, typed as ViewPluginApi, on every call.
 */
package plugin.view

fun create(): ViewPluginApi {
    return ViewPluginImpl()
}
