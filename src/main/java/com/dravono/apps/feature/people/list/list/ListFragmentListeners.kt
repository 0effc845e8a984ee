package com.dravono.apps.feature.people.list.list

/*
 * Written from their caller, ListFragment: the four listener interfaces its list adapter reports
 * to, with only the methods the fragment implements.
 */

/** A row of the list was tapped: the person's id and, where known, the slug of the link it opens. */
interface ItemEventListenerWithAppLink {
    fun onClick(id: String, slug: String?)
}

/** A meeting request shown on a row was answered, or a connected person's meeting data is asked for. */
interface MeetingReactionListener {
    fun onAnswerRequest(id: String)
    fun onRefreshConnectedProfile(id: String)
}

/** A row's menu: report the person, or block/unblock them (isUserBlocked: the person is blocked now). */
interface BlockUserListener {
    fun onReportEntityClick(id: String)
    fun onBlockUserClicked(name: String, id: String, isUserBlocked: Boolean)
}

/** A row's reconnect action for a person the user lost contact with. */
interface BookmarkListener {
    fun onReconnectionClicked(specificPersonId: String)
}
