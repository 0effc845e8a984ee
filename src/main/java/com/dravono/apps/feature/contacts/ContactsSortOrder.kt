/*
 * Defines the contact sort orders, each supplying a matching grouper, with DATE as the default and
 * as the fallback when parsing a name fails.
 */
package com.dravono.apps.feature.contacts

import app.contacts.grouping.ContactNameGrouper as CompanyGrouper
import app.contacts.grouping.ContactGrouper
import app.contacts.grouping.DateGrouper
import app.contacts.grouping.LastNameGrouper
import app.contacts.grouping.FirstNameGrouper as NameGrouper

enum class ContactsSortOrder {
    DATE,
    NAME,
    LAST_NAME,
    COMPANY;

    /**
     * The getter runs on each read, so every access creates a new grouper instance.
     */
    val grouper: ContactGrouper<*>
        get() = when (this) {
            NAME -> NameGrouper()
            LAST_NAME -> LastNameGrouper()
            COMPANY -> CompanyGrouper()
            DATE -> DateGrouper()
        }

    companion object {
        fun getDefault(): ContactsSortOrder {
            return DATE
        }

        fun parse(value: String): ContactsSortOrder {
            return try {
                // valueOf is case-sensitive, so "name" or any unknown text falls through to DATE
                // instead of throwing.
                valueOf(value)
            } catch (e: Exception) {
                getDefault()
            }
        }
    }
}
