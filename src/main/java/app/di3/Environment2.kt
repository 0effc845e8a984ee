/*
 * Pairs each analytics environment with its Matomo endpoint and site id.
 */
package app.di3

enum class Environment2(val matomoApiUrl: String, val siteId: Int) {
    Prod("https://matomo.eventapp.example/matomo.php", 16),
    Dev("https://matomo.dev.corp.eventapp.example/matomo.php", 9),
}
