package app.chat3

import android.annotation.SuppressLint
import app.chat.model.Participant
import app.chat.model.UserParticipant
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.data.AccessRepository
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.utils.toSelfParticipant
import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * This class manages the retrieval & refresh of the current user account.
 *
 * The current user is retrieved from [AccessRepository] & maps into a [Participant].
 */
class ChatAccountManager(
    private val accessRepository: AccessRepository,
    private val chatsRepository: ChatsRepository
) {
    /**
     * Holds the last account; empty until a user is found and never cleared here.
     */
    private val accountRelay = BehaviorRelay.create<Participant>()

    /**
     * ensureAccount runs before subscribing, so a user already available goes through setAccount
     * and reaches chatsRepository; later emissions only fill an empty relay.
     */
    init {
        // We try to initialize the account if possible
        ensureAccount()

        // We listen to AccessRepository changes to update our internal account state
        accessRepository.getSelfObservable()
            .subscribeBy(onNext = ::onSelfUserChanged)
    }

    /**
     * This methods make sure we have an account in [accountRelay],
     * by picking the latest user from [AccessRepository].
     *
     * The account is null if [AccessRepository] does not have any user.
     *
     * WARNING: If an account already exist, it will be kept
     */
    private fun ensureAccount(): Participant? {
        // An existing account always wins; only refreshAccount or setAccount can replace it.
        val storedAccount = accountRelay.value
        if (storedAccount != null) {
            return storedAccount
        }

        val newAccount = accessRepository.currentUser
            ?.let { UserParticipant(it.toSelfParticipant()) }
        if (newAccount != null) {
            setAccount(account = newAccount)
        }

        return newAccount
    }

    /**
     * This method is used to set the account when a new user is emitted from [AccessRepository.selfObservable].
     *
     * WARNING: If an account already exist, it will be kept.
     */
    private fun onSelfUserChanged(selfUser: SelfUser) {
        // Goes through setAccount, so chatsRepository.setAsUserId is also
        // called on this path.
        if (!accountRelay.hasValue()) {
            setAccount(account = UserParticipant(selfUser.toSelfParticipant()))
        }
    }

    /**
     * Returns the chat account of the current user.
     *
     * Concretely, it maps the latest logged user in [AccessRepository].
     *
     * Will return null if there is no logged user in [AccessRepository].
     */
    fun getAccount(): Participant? {
        return ensureAccount()
    }

    /**
     * Same as [getAccount] but only returns the ID of the Participant.
     *
     * Will return null if there is no logged user in [AccessRepository].
     */
    fun getAccountId(): String? {
        return getAccount()?.id
    }

    /**
     * Forces the account of the current user.
     */
    @SuppressLint("CheckResult")
    fun refreshAccount() {
        // With no current user the stored account is left as it was, not cleared.
        val newAccount = accessRepository.currentUser ?: return
        setAccount(
            account = UserParticipant(newAccount.toSelfParticipant())
        )
    }

    /**
     * Updates the participant in [accountRelay].
     */
    @SuppressLint("CheckResult")
    fun setAccount(account: Participant) {
        // The repository gets the id before the relay emits, on every call, even when the id is
        // unchanged.
        chatsRepository.setAsUserId(account.id)
        accountRelay.accept(account)
    }
}
