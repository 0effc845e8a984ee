package basiccustomfield

/**
 * Stand-in name: the profile's read-only custom field as the sections show it (title and value),
 * the field `jalritec.CustomFieldContentView` draws; it stands for [jalritec.CustomField].
 */
typealias BasicCustomField = jalritec.CustomField
