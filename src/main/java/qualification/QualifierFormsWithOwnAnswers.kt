package qualification

/**
 * The qualification forms of a connection with the user's own replies (what
 * ListQualifierFormsWithMyRepliesQuery returns). Its members come with its converter.
 */
class QualifierFormsWithOwnAnswers
