/*
 * Declares the Room database's seven DAO accessors and a clear that empties six of them one after
 * another.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.RoomDatabase
import com.dravono.apps.core.data.db.room.model.contacts.communitycontact.CommunityLevelContactDao
import com.dravono.apps.core.data.db.room.model.contacts.eventcontact.EventLevelContactDao
import com.dravono.apps.core.data.db.room.model.contacts.regularcontact.RegularContactDao
import com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao
import app.contact.ContactInfoRepository
import app.event2.EventRepository
import app.qualification.OfflineLeadFormsDao

abstract class AppDatabase : RoomDatabase() {
	abstract fun getRegularContactDao(): RegularContactDao
	abstract fun getCommunityContactDao(): CommunityLevelContactDao
	abstract fun getEventContactDao(): EventLevelContactDao
	abstract fun getSyncDao(): EventRepository
	abstract fun getEventDao(): OfflineLeadFormsDao
	abstract fun getContactDao(): ContactInfoRepository
	abstract fun getPendingConnectionDao(): PendingEventPersonConnectionRequestDao

	/**
	 * Deletes run in this order; if one throws, later ones do not run and earlier ones stay
	 * applied. getEventDao is the one accessor not cleared here.
	 */
	suspend fun clear() {
		getRegularContactDao().deleteAll()
		getCommunityContactDao().deleteAll()
		getEventContactDao().deleteAll()
		getContactDao().deleteAll()
		getSyncDao().deleteAll()
		getPendingConnectionDao().deleteAll()
	}
}
