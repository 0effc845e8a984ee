/*
 * The three required person fields that validation can reject one by one.
 */
package com.dravono.apps.feature.scan.card.edit

enum class PersonField {
    FirstName,
    LastName,
    Email,
}
