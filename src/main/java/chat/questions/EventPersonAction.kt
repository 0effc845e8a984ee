/*
 * Declares a sealed action type whose only case opens a person's detail.
 */
package chat.questions

import person.Person2

sealed class EventPersonAction {

    data class OpenEventPersonDetail(val simpleEventPerson: Person2) : EventPersonAction()
}
