/*
 * Holds drawable resource ids as static fields, each set once when the class is initialized. They
 * come from the unqualified R, which with no import resolves to R in this same package.
 */
package icons;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    /**
     * Private, so the class only holds static fields and is never instantiated.
     */
    private BookmarkResources() {
    }

    /**
     * The fields are static but not final, so they are not compile-time constants: they cannot
     * serve as switch case labels, and any code can reassign them.
     */
    public static int addressIcon = R.drawable.address_icon;
    public static int aiRecommendedLeads = R.drawable.ai_recommended_leads;
    public static int boothIcon = R.drawable.booth_icon;
    public static int chevron_left = R.drawable.chevron_left;
    public static int companyProfile = R.drawable.company_profile;
    public static int conflictIcon = R.drawable.conflict_icon;
    public static int core_ic_bookmark = R.drawable.core_ic_bookmark;
    public static int core_ic_cloud_download_outline = R.drawable.core_ic_cloud_download_outline;
    public static int delete = R.drawable.delete;
    public static int edit = R.drawable.edit;
    public static int emailIcon = R.drawable.email_icon;
    public static int exportLeads = R.drawable.export_leads;
    /**
     * A field name keeps its own case style while the resource keeps snake case, as here
     * fontIcon_maps_location holds font_icon_maps_location.
     */
    public static int fontIcon_maps_location = R.drawable.font_icon_maps_location;
    public static int icCopy = R.drawable.ic_copy;
    public static int icDelete = R.drawable.ic_delete;
    public static int icProfile = R.drawable.ic_profile;
    public static int icReply = R.drawable.ic_reply;
    public static int icReport = R.drawable.ic_report;
    public static int ic_bookmark = R.drawable.ic_bookmark;
    public static int ic_bookmarked = R.drawable.ic_bookmarked;
    public static int ic_chat = R.drawable.ic_chat;
    public static int ic_meeting = R.drawable.ic_meeting;
    public static int ic_star = R.drawable.ic_star;
    public static int icon = R.drawable.icon;
    public static int location = R.drawable.location;
    public static int lorveVan = R.drawable.lorve_van;
    public static int mobileIcon = R.drawable.mobile_icon;
    public static int phoneIcon = R.drawable.phone_icon;
    public static int qualifyIcon = R.drawable.qualify_icon;
    public static int teamContacts = R.drawable.team_contacts;
    public static int teamMeetings = R.drawable.team_meetings;
    public static int websiteIcon = R.drawable.website_icon;
    /**
     * The fields from here to the end list further resource ids the same way; their order has no
     * effect, since each is read by name.
     */
    public static int contactsIcon = R.drawable.contacts_icon;
    public static int eventStudioIcon = R.drawable.event_studio_icon;
    public static int logoutIcon = R.drawable.logout_icon;
    public static int settingsIcon = R.drawable.settings_icon;
    public static int rateTheAppIcon = R.drawable.rate_the_app_icon;
    public static int resourceCenterIcon = R.drawable.resource_center_icon;
    public static int contactAppSupportIcon = R.drawable.contact_app_support_icon;
    public static int legalCenterIcon = R.drawable.legal_center_icon;
    public static int developerLicenseIcon = R.drawable.developer_license_icon;
}
