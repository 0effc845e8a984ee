/*
 * Keeps only the custom fields that are filled or whose definition marks them always visible, in
 * their input order.
 */
package com.dravono.apps.feature.people.person.converters

import app.customfield.CustomFieldDomainData as CustomField

class VisibleFieldFilter {
    fun filterVisible(fields: List<CustomField>): List<CustomField> {
        return fields.filter { field ->
            field.isFilled || field.definition.visibility.isAlwaysVisible
        }
    }
}
