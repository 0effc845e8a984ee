/*
 * Serves the carousel's person pages from a list of profiles and travels inside a Bundle as a
 * Parcelable. Item ids are stable hashes of profile ids, so contains and getItemId agree on
 * identity. remove replaces the list, which shifts later indices down by one. The parcel holds the
 * count, then each profile, then the flag as 0 or 1, and CREATOR reads them back in that order.
 */
package com.dravono.apps.feature.people

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.PersonProfile
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.people.person.PersonFragment

@Keep
class PeopleFragmentFactory(
    private var users: List<PersonProfile>,
    private val encourageCompleteProfile: Boolean = false
) : FragmentFactory<PersonFragment>, Parcelable {

    override val count: Int get() = users.size

    /**
     * Any out-of-range index, including every index of an empty list, gives -1 instead of
     * throwing.
     */
    override fun getItemId(index: Int): Long = if(index in 0..(users.size - 1)){
        users[index].id.stableHash()
    }else{
        -1
    }

    override fun contains(itemId: Long): Boolean {
        for (personProfile in users) {
            if (itemId == personProfile.id.stableHash()) return true
        }
        return false
    }

    /**
     * For example, removing index 1 from [a, b, c] leaves [a, c], so c's index becomes 1. An
     * out-of-range index leaves the contents unchanged.
     */
    override fun remove(index: Int) {
        users = users.filterIndexed { i, _ -> i != index }
    }

    override fun createFragment(index: Int): PersonFragment {
        // Unlike getItemId, an out-of-range index throws here.
        return PersonFragment.newInstance(users[index], encourageCompleteProfile)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(users.size)
        users.forEach { dest.writeParcelable(it, flags) }
        // The flag must come after the profiles, because createFromParcel reads it last.
        dest.writeInt(if(encourageCompleteProfile) 1 else 0)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PeopleFragmentFactory> {
            override fun createFromParcel(parcel: Parcel): PeopleFragmentFactory {
                val size = parcel.readInt()
                // Elements are read as written, without rejecting nulls.
                @Suppress("UNCHECKED_CAST")
                val users = ArrayList<PersonProfile?>(size).apply {
                    repeat(size) {
                        this += parcel.readParcelable<PersonProfile>(PeopleFragmentFactory::class.java.classLoader)
                    }
                } as List<PersonProfile>
                return PeopleFragmentFactory(
                    users,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PeopleFragmentFactory>(size)
        }
    }

}
