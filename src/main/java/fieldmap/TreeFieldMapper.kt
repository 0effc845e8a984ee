/*
 * Maps each tree field value, in list order, to a TreeValue with the same id, turning each path
 * step's value and text into a TreePath id and label.
 */
package fieldmap

import app.customfield.TreePath
import app.customfield.TreeValue
import com.dravono.apps.android.coreapi.fragment.TreeField

internal class TreeFieldMapper {

    fun toTreeFieldValues(values: List<TreeField.Value>) = values.map {
        TreeValue(
            id = it.treeFieldValue.id,
            path = it.treeFieldValue.path.map { p ->
                TreePath(
                    id = p.value,
                    label = p.text
                )
            }
        )
    }

}
