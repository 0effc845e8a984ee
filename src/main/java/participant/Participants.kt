// Second names the group chat details use for chat participants: EventParticipant is the event
// taking part in a chat (app.chat.model.Event2), ParticipantConverter the chat user converter
// (chatmodel.ParticipantConverter).
package participant

typealias EventParticipant = app.chat.model.Event2

typealias ParticipantConverter = chatmodel.ParticipantConverter
