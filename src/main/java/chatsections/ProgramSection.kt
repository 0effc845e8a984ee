package chatsections

/**
 * `chatsections.ProgramSection` (the live channel details' sessions section, named so by
 * `ChatDetailsViewModel`/`ChatDetailsAdapter`) stands for `app.chat.model.ConnectionRequestViewModel`.
 */
typealias ProgramSection = app.chat.model.ConnectionRequestViewModel
