package com.dravono.apps.feature.editprofile.usecase

import jalritec.FormField
import app.customfield.FieldValue
import java.time.Instant
import java.time.ZoneId

/**
 * Every value is keyed by the field's definitionId; media sends only its URL as text, or null when
 * no media is set.
 */
internal fun FormField.toUpdateRequest(): FieldValue =
    when (this) {
        is FormField.TextField -> FieldValue.Text(properties.definitionId, text)
        is FormField.LongTextField -> FieldValue.Text(properties.definitionId, text)
        is FormField.UrlField -> FieldValue.Text(properties.definitionId, url)
        is FormField.MediaField -> FieldValue.Text(properties.definitionId, value?.url)
        is FormField.NumberField -> FieldValue.Number(properties.definitionId, number)
        is FormField.DateField -> FieldValue.Date(
            properties.definitionId,
            dateMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) },
        )

        is FormField.SingleSelectField -> FieldValue.Choices(properties.definitionId, listOf(selectedId))
        is FormField.MultiSelectField -> FieldValue.Choices(properties.definitionId, selectedIds)
        is FormField.MultipleTextField -> FieldValue.Texts(properties.definitionId, values)
    }
