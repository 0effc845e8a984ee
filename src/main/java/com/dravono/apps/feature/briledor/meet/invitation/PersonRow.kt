/*
 * One person's row: id, optional photo and company, display name and checkbox state.
 */
package com.dravono.apps.feature.briledor.meet.invitation

data class PersonRow(
    val personId: String,
    val photoUrl: String?,
    val name: String,
    val companyName: String?,
    val checkState: CheckboxVisibility,
) : ListItem()
