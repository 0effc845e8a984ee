package app.community.params

import com.dravono.apps.R

/**
 * Written from its caller (the due payment screen, `DuePaymentRemainingComponent`): the drawable
 * its header shows.
 */
object ExhibitorModelConverter {
    val paymentIcon: Int = R.drawable.ic_payment
}
