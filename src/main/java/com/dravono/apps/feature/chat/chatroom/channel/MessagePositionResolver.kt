/*
 * Declares an empty class with no members; MessagePositionCalculator receives an instance through
 * its constructor.
 */
package com.dravono.apps.feature.chat.chatroom.channel

class MessagePositionResolver
