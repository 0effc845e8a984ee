package app.customfield

import com.dravono.apps.android.coreapi.fragment.SelectFieldValue

/**
 * A chosen select option as a form option: its text as label, its stored value (else its id) as
 * id; null for a value that carries neither.
 */
class SelectFieldValueConverter {
    fun convert(value: SelectFieldValue): FormOption? {
        val id = value.value ?: value.id ?: return null
        return FormOption(label = value.text ?: id, id = id)
    }
}
