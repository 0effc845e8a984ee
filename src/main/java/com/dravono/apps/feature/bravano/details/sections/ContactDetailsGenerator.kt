/*
 * Collects an exhibitor's phone numbers, website, email and address into info rows. Phone rows get
 * a dial intent and the address row gets a map intent, and generate returns null when no row
 * remains.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails2
import event.Address2
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentFactory
import com.dravono.apps.feature.bravano.details.model.ContactDetails
import support.inforow.SimpleInfoRow
import resources.R

class ContactDetailsGenerator(
    private val intentCreator: IntentFactory,
    private val addressFormatter: AddressFormatter
) {
    fun generate(exhibitor: ExhibitorDetails2): ContactDetails? {
        val websiteItem = exhibitor.website?.let { website ->
            website.nullIfBlankText()?.let { text ->
                SimpleInfoRow(
                    iconRes = R.drawable.exhibitor_icon_language_standard,
                    text = text
                )
            }
        }
        val emailItem = exhibitor.email?.let { email ->
            email.nullIfBlankText()?.let { text ->
                SimpleInfoRow(
                    iconRes = R.drawable.exhibitor_icon_email_standard,
                    text = text
                )
            }
        }

        // Rows appear in this order: each phone, then website, email and address, with nulls
        // dropped. For example, two phones, a website that nullIfBlankText turns to null, an email
        // and no address give three rows: phone, phone, email.
        val rows: List<SimpleInfoRow> = buildList<SimpleInfoRow?> {
            addAll(phoneItems(exhibitor.phoneNumbers))
            add(websiteItem)
            add(emailItem)
            add(addressItem(exhibitor.address))
        }.filterNotNull()
        // When nullIfEmptyCollection yields null, the elvis returns null from generate instead of
        // building a ContactDetails.
        val details = ContactDetails(
            rows = rows.nullIfEmptyCollection() ?: return null
        )

        return details
    }

    /**
     * A null address returns early, and a formatted address is also passed through nullIfBlankText
     * before it is used.
     */
    private fun formatAddress(address: Address2?): String? {
        if (address == null) {
            return null
        }
        return addressFormatter.format(address).nullIfBlankText()
    }

    /**
     * The same formatted label is both the row text and the geo intent query, so the map searches
     * for exactly what is shown.
     */
    private fun addressItem(address: Address2?): SimpleInfoRow? {
        val label = formatAddress(address)
        if (label != null) {
            return SimpleInfoRow(
                iconRes = R.drawable.exhibitor_icon_location_standard,
                text = label,
                forceLink = intentCreator.geoIntent(query = label)
            )
        }
        return null
    }

    private fun phoneItems(phoneNumbers: List<String>): List<SimpleInfoRow> {
        // Each number becomes its own row with a dial intent, and the list is not filtered, so
        // every entry is shown.
        return phoneNumbers.map { phoneNumber ->
            SimpleInfoRow(
                iconRes = R.drawable.exhibitor_icon_phone_standard,
                text = phoneNumber,
                forceLink = intentCreator.dialIntent(phoneNumber)
            )
        }
    }
}
