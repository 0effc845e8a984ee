package com.dravono.apps.feature.chat.video

/** The user's own side of a connected call (VideoCallController.getCallInfo): their video participant. */
typealias CallInfo = Participant
