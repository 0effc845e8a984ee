/*
 * Enumerates eight exhibitor permissions: exporting leads and meetings, and managing
 * advertisement, company, documents, items, meetings and members.
 */
package app.connection2

enum class ExhibitorPermission {
    EXHIBITOR_EXPORT_LEADS,
    EXHIBITOR_EXPORT_MEETINGS,
    EXHIBITOR_MANAGE_ADVERTISEMENT,
    EXHIBITOR_MANAGE_COMPANY,
    EXHIBITOR_MANAGE_DOCUMENTS,
    EXHIBITOR_MANAGE_ITEMS,
    EXHIBITOR_MANAGE_MEETINGS,
    EXHIBITOR_MANAGE_MEMBERS
}
