/*
 * A mutable box for one nullable string that starts as null and can be read or replaced by any
 * holder.
 */
package com.dravono.apps.feature.community.event.details

class ValueHolder {
    var value: String? = null
}
