/*
 * Exhibitor center shortcuts; subname is the text LorveVanOpenEvent puts into its analytics
 * description.
 */
package app.lorvevan

enum class LorveVanShortcut(val subname: String) {
    TEAM_MEETINGS("Team meetings"),
    TEAM_CONTACTS("Team contacts"),
    RECOMMENDED_LEADS("Recommended leads"),
    EXPORT_LEADS("Export leads"),
    COMPANY_PROFILE("Company profile"),
    EXHIBITOR_CENTER("Exhibitor center")
}
