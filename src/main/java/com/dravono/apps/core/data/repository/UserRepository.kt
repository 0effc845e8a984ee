package com.dravono.apps.core.data.repository

/** The signed-in user's repository, read by the Me screen under this name. */
typealias UserRepository = BadgeScanRepository
