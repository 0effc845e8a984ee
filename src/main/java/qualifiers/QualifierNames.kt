package qualifiers

/*
 * The profile's lead section's names (`QualificationSectionManager`) for the qualification data the
 * tree holds: the forms with the user's own replies, per exhibitor the user is a member of.
 */

/** An exhibitor the user is a member of, with its qualification forms (`MembersEntry`). */
typealias ExhibitorQualifiers<T> = app.qualification.MembersEntry<T>

/** One qualification form with the user's replies about the connection. */
typealias QualifierSection = app.qualification.QualificationForm

typealias QualifierFormsWithOwnAnswers = qualification.QualifierFormsWithOwnAnswers
