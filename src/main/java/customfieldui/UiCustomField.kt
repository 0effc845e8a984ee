package customfieldui

/**
 * Stand-in name: a custom field as the profile screen shows it, built straight from the field's
 * domain data; it stands for [jalritec.CustomField], the shown field.
 */
typealias UiCustomField = jalritec.CustomField
