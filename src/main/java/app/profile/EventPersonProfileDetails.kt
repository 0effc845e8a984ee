package app.profile

import com.dravono.apps.core.data.model.SocialLinkModel
import app.model.Address as Address2

/**
 * Profile details of an event person, each field wrapped in a [ValueUpdate].
 */
data class EventPersonProfileDetails(
  val firstName: ValueUpdate<String>,
  val lastName: ValueUpdate<String>,
  val email: ValueUpdate<String>,
  val imageUrl: ValueUpdate<String>,
  val job: ValueUpdate<String>,
  val company: ValueUpdate<String>,
  val biography: ValueUpdate<String>,
  val socialMedias: ValueUpdate<List<SocialLinkModel>>,
  val mobileNumber: ValueUpdate<String>,
  val landlineNumber: ValueUpdate<String>,
  val website: ValueUpdate<String>,
  val address: ValueUpdate<Address2>
)
