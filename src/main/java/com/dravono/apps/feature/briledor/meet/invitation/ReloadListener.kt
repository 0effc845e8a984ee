/*
 * Single-method contract for asking an implementer to load its data again.
 */
package com.dravono.apps.feature.briledor.meet.invitation

interface ReloadListener {
    fun reload()
}
