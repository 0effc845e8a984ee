package qualifier

/*
 * `QualificationCachedRepository`'s names for the qualification data the tree holds.
 */

/** An exhibitor the user is a member of, with its qualification forms (`MembersEntry`). */
typealias QualifierForm<T> = app.qualification.MembersEntry<T>

typealias QualifierFormsWithOwnAnswers = qualification.QualifierFormsWithOwnAnswers
