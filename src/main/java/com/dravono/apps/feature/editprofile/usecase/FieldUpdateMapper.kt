/*
 * Maps each kind of form field to the value sent when a custom field is saved, keyed by the
 * field's properties.id.
 */
package com.dravono.apps.feature.editprofile.usecase

import jalritec.FormField
import app.customfield.FieldValue
import java.time.Instant
import java.time.ZoneId

/**
 * Media fields send only their url, which is null when no media is set. A date is read in the
 * device's default time zone. A single select gives an empty or one-item choice list.
 */
internal fun FormField.toUpdateRequest(): FieldValue =
    when (this) {
        is FormField.Text -> FieldValue.Text(properties.id, text)
        is FormField.LongText -> FieldValue.Text(properties.id, text)
        is FormField.Url -> FieldValue.Text(properties.id, url)
        is FormField.MediaField -> FieldValue.Text(properties.id, value?.url)
        is FormField.Number -> FieldValue.Number(properties.id, number)
        is FormField.Date -> FieldValue.Date(
            properties.id,
            dateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) },
        )

        is FormField.SingleSelect -> FieldValue.Choices(properties.id, listOfNotNull(selectedId))
        is FormField.MultiSelect -> FieldValue.Choices(properties.id, selectedIds)
        is FormField.MultipleText -> FieldValue.Texts(properties.id, values)
    }
