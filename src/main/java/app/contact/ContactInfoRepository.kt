/*
 * Contract for storing, looking up, listing and clearing ContactInfo records, mostly through
 * suspend calls.
 */
package app.contact

import io.reactivex.rxjava3.core.Maybe


interface ContactInfoRepository {
    suspend fun insert(info: ContactInfo)

    suspend fun delete(info: ContactInfo)

    suspend fun getById(id: String): ContactInfo?

    fun getAll(): Maybe<List<ContactInfo>>

    suspend fun deleteAll()
}
