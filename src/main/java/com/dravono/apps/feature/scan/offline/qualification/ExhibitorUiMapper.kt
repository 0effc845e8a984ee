/*
 * Converts offline exhibitor base data into SimpleExhibitorData, copying member id, name, group
 * and image URL and passing null as the third argument.
 */
package com.dravono.apps.feature.scan.offline.qualification

import app.model.SimpleExhibitorData
import app.offline.model.ExhibitorBaseData

private fun ExhibitorBaseData.buildExhibitorUi() = SimpleExhibitorData(memberId, memberName, null, memberGroup, imageUrl)

fun ExhibitorBaseData.toExhibitorUi() = buildExhibitorUi()
