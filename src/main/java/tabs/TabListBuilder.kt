/*
 * Builds the tab items for a profile editor: tabs are sorted into a fixed order, each gets a title
 * and a footer naming its neighbours, and every item starts as Loading. populateTabs then hands
 * the items and the PersonProfile to EditableTabConverter to fill in content, while applyMessage
 * moves every item to LoadError with one message. buildTabs has to run first, since the other two
 * only transform the list it returns.
 */
package tabs

import app.connection2.PersonProfile
import app.editprofile.ContentState
import app.editprofile.FooterProperties
import app.editprofile.ProfileItem
import app.editprofile.ProfileTab
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class TabListBuilder(
    private val stringResourceProvider: ResourceProvider,
    private val tabContentGenerator: EditableTabConverter,
) {
    // Orders tabs as: main information, about me, sections, social media, contact.
    class TabOrderComparator : Comparator<ProfileTab> {
        /**
         * Every Section tab gets the same rank, so sections compare equal, and since sortedWith is
         * stable they keep their input order; for example Contact, Section A, AboutMe, Section B
         * sorts to AboutMe, Section A, Section B, Contact.
         */
        override fun compare(
            tab1: ProfileTab,
            tab2: ProfileTab,
        ): Int {
            val order1 =
                when (tab1) {
                    ProfileTab.MainInformation -> 0
                    ProfileTab.AboutMe -> 1
                    is ProfileTab.Section -> 2
                    ProfileTab.SocialMedia -> 3
                    ProfileTab.Contact -> 4
                }
            val order2 =
                when (tab2) {
                    ProfileTab.MainInformation -> 0
                    ProfileTab.AboutMe -> 1
                    is ProfileTab.Section -> 2
                    ProfileTab.SocialMedia -> 3
                    ProfileTab.Contact -> 4
                }
            return order1 compareTo order2
        }
    }

    /**
     * Footers are computed from the sorted list, so the neighbour titles match the order in which
     * the tabs are shown.
     */
    fun buildTabs(tabs: List<ProfileTab>): ImmutableList<ProfileItem> {
        val sorted = sortTabs(tabs)
        return sorted
            .mapIndexed { index, tab ->
                createTabItem(tab, getTabTitle(tab), createFooterProperties(sorted, index))
            }.toImmutableList()
    }

    fun populateTabs(
        domainData: PersonProfile,
        tabs: ImmutableList<ProfileItem>,
    ): ImmutableList<ProfileItem> = tabContentGenerator.mapTabs(domainData, tabs).toImmutableList()

    /**
     * Only the state of each item changes, to a single shared LoadError, while titles, footers and
     * section ids are kept through copy.
     */
    fun applyMessage(
        tabs: ImmutableList<ProfileItem>,
        message: String,
    ): ImmutableList<ProfileItem> {
        val state = ContentState.LoadError(message)
        return tabs
            .map { item ->
                when (item) {
                    is ProfileItem.MainInformation -> item.copy(state = state)
                    is ProfileItem.AboutMe -> item.copy(state = state)
                    is ProfileItem.SocialMedia -> item.copy(state = state)
                    is ProfileItem.Contact -> item.copy(state = state)
                    is ProfileItem.Section -> item.copy(state = state)
                }
            }.toImmutableList()
    }

    private fun sortTabs(tabs: List<ProfileTab>): List<ProfileTab> = tabs.sortedWith(TabOrderComparator())

    // Footer shows the titles of the neighbouring tabs, if any.
    private fun createFooterProperties(
        sortedTabs: List<ProfileTab>,
        currentIndex: Int,
    ): FooterProperties {
        // For three tabs, index 0 gets no previous title and the title of index 1 as next, and
        // index 2 gets no next title; a single tab gets null for both.
        val previousTitle =
            if (currentIndex > 0) {
                getTabTitle(sortedTabs[currentIndex - 1])
            } else {
                null
            }

        val nextTitle =
            if (currentIndex < sortedTabs.size - 1) {
                getTabTitle(sortedTabs[currentIndex + 1])
            } else {
                null
            }

        // FooterProperties takes the next title first and the previous second, so swapping these
        // arguments would reverse the footer links.
        return FooterProperties(nextTitle, previousTitle)
    }

    /**
     * Every item starts in ContentState.Loading and waits for populateTabs or applyMessage; a
     * Section item also carries its sectionId over.
     */
    private fun createTabItem(
        tab: ProfileTab,
        title: String,
        footerProperties: FooterProperties,
    ): ProfileItem =
        when (tab) {
            ProfileTab.MainInformation -> {
                ProfileItem.MainInformation(
                    title = title,
                    footerProperties = footerProperties,
                    state = ContentState.Loading,
                )
            }
            ProfileTab.AboutMe -> {
                ProfileItem.AboutMe(
                    title = title,
                    footerProperties = footerProperties,
                    state = ContentState.Loading,
                )
            }
            ProfileTab.SocialMedia -> {
                ProfileItem.SocialMedia(
                    title = title,
                    footerProperties = footerProperties,
                    state = ContentState.Loading,
                )
            }
            ProfileTab.Contact -> {
                ProfileItem.Contact(
                    title = title,
                    footerProperties = footerProperties,
                    state = ContentState.Loading,
                )
            }
            is ProfileTab.Section -> {
                ProfileItem.Section(
                    sectionId = tab.sectionId,
                    title = title,
                    footerProperties = footerProperties,
                    state = ContentState.Loading,
                )
            }
        }

    /**
     * Fixed tabs take their titles from string resources, while a Section tab uses the title it
     * carries.
     */
    private fun getTabTitle(tab: ProfileTab): String =
        when (tab) {
            ProfileTab.MainInformation -> stringResourceProvider.getString(ResourceIds.mainInformationTitle)
            ProfileTab.AboutMe -> stringResourceProvider.getString(ResourceIds.aboutMeTitle)
            ProfileTab.SocialMedia -> stringResourceProvider.getString(ResourceIds.socialMediaTitle)
            ProfileTab.Contact -> stringResourceProvider.getString(ResourceIds.contactTitle)
            is ProfileTab.Section -> tab.title
        }
}
