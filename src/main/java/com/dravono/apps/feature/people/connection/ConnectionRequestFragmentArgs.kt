/*
 * Carries the four arguments of the connection request screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes each value with the Bundle method that
 * fits its type. fromBundle reads the values back after resetting the class loader, and rejects
 * missing keys and nulls where a value is required. The two methods must agree on keys and on the
 * Parcelable-or-Serializable choice, or a round trip fails.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.PersonContext
import java.io.Serializable

public class ConnectionRequestFragmentArgs(
  public val userId: String,
  public val userName: String,
  public val personContext: PersonContext,
  public val person: Person?,
) : NavArgs {
  /**
   * Each value goes under the key that fromBundle looks up. The type checks choose putParcelable
   * or putSerializable at run time and throw if the class implements neither.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putString("userName", this.userName)
    if (Parcelable::class.java.isAssignableFrom(PersonContext::class.java)) {
      result.putParcelable("personContext", this.personContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonContext::class.java)) {
      result.putSerializable("personContext", this.personContext as Serializable)
    } else {
      throw UnsupportedOperationException(PersonContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
      // The cast is to a nullable type, so a null person is stored as a null entry and the key
      // still exists, which fromBundle requires.
      result.putParcelable("person", this.person as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
      result.putSerializable("person", this.person as Serializable?)
    } else {
      throw UnsupportedOperationException(Person::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ConnectionRequestFragmentArgs

    if (userId != other.userId) return false
    if (userName != other.userName) return false
    if (personContext != other.personContext) return false
    if (person != other.person) return false

    return true
  }

  /**
   * Folds the fields in declaration order with the multiplier 31, so instances that are equal
   * under equals get equal hashes, and a null person adds 0. For example, hashes 1 and 2 for
   * userId and userName give 31*1+2 = 33 before personContext is folded in.
   */
  public override fun hashCode(): Int {
    var result = userId.hashCode()
    result = 31 * result + userName.hashCode()
    result = 31 * result + personContext.hashCode()
    result = 31 * result + (person?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      """ConnectionRequestFragmentArgs(userId=$userId, userName=$userName, personContext=$personContext, person=$person)"""

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConnectionRequestFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal app classes such as
      // PersonContext and Person.
      bundle.classLoader = ConnectionRequestFragmentArgs::class.java.classLoader
      val _userId : String?
      if (bundle.containsKey("userId")) {
        _userId = bundle.getString("userId")
        if (_userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val _userName : String?
      if (bundle.containsKey("userName")) {
        _userName = bundle.getString("userName")
        if (_userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      val _personContext : PersonContext?
      if (bundle.containsKey("personContext")) {
        if (Parcelable::class.java.isAssignableFrom(PersonContext::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonContext::class.java)) {
          // bundle.get returns the stored value whichever put method wrote it, so one cast covers
          // both the Parcelable and the Serializable case.
          _personContext = bundle.get("personContext") as PersonContext?
        } else {
          throw UnsupportedOperationException(PersonContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (_personContext == null) {
          throw IllegalArgumentException("Argument \"personContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"personContext\" is missing and does not have an android:defaultValue")
      }
      // Unlike the other arguments, person must have its key present but may hold null; only a
      // missing key is rejected.
      val _person : Person?
      if (bundle.containsKey("person")) {
        if (Parcelable::class.java.isAssignableFrom(Person::class.java) ||
            Serializable::class.java.isAssignableFrom(Person::class.java)) {
          _person = bundle.get("person") as Person?
        } else {
          throw UnsupportedOperationException(Person::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"person\" is missing and does not have an android:defaultValue")
      }
      return ConnectionRequestFragmentArgs(_userId, _userName, _personContext, _person)
    }
  }
}
