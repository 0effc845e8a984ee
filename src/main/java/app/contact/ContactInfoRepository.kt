package app.contact

import q50.j_2

interface ContactInfoRepository {
    suspend fun insert(info: ContactInfo)

    suspend fun delete(info: ContactInfo)

    suspend fun getById(id: String): ContactInfo?

    fun getAll(): j_2<List<ContactInfo>>

    suspend fun deleteAll()
}
