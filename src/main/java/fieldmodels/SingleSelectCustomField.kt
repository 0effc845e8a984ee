// The form's single select field and its option under the names `app.formfields.SingleSelectFieldConverter`
// imports: they are `customfield.SpinnerCustomField` (a selected index, below 0 when none is
// chosen) and its `customfield.SelectOption`.
package fieldmodels

typealias SingleSelectCustomField = customfield.SpinnerCustomField

typealias SingleSelectOption = customfield.SelectOption
