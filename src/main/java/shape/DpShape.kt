package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Written from its caller (customfield.dropdown.MultiselectFieldDropDown's menu): a shape with corners of the given size. */
fun dpShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
