package com.dravono.apps.feature.scan.offline.qualification

import app.model.SimpleExhibitorData
import prisario.ExhibitorBaseData

/**
 * Null fills the third constructor slot; arguments are positional, so their order must follow
 * SimpleExhibitorData.
 */
private fun ExhibitorBaseData.buildExhibitorUi() = SimpleExhibitorData(id, booth, null, type, name)

fun ExhibitorBaseData.toExhibitorUi() = buildExhibitorUi()
