package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.data.model.SocialLinkModel
import com.dravono.apps.core.data.model.SocialMediaTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The exhibitor page's social links: an exhibitor's LinkedIn link is its company page; a link without its profile is dropped. */
class SocialNetworkConverterTest {
    @Test
    fun anExhibitorsLinkedInLinkOpensItsCompanyPage() {
        val link = SocialNetworkConverter().convert(SocialLinkModel(SocialMediaTypeModel.LINKEDIN, "contoso"))

        assertEquals("https://www.linkedin.com/company/contoso", link?.url)
    }

    @Test
    fun aLinkWithoutItsProfileIsDropped() {
        assertNull(SocialNetworkConverter().convert(SocialLinkModel(SocialMediaTypeModel.TWITTER, null)))
    }
}
