package app.model

/**
 * A person a people card lists (PeopleCard, PeopleCardRow, PersonListAdapter); the lists' rows
 * hold [person.Person2]s.
 */
interface SimplePersonProfile
