package app.chat.model

/** A message built by the message creators (text, image, file, video call...). */
interface Message2
