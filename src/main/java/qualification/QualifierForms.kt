package qualification

/**
 * The qualification forms an exhibitor member can fill for a connection at an event (what
 * ListQualifierFormsWithConnectionInfoQuery returns). Its members come with its converter.
 */
class QualifierForms
