/*
 * Keeps a FieldDomainConverter privately and offers no members of its own.
 */
package app.connection2

import app.customfield.FieldDomainConverter

class FieldDomainHolder(
    private val fieldDomainConverter: FieldDomainConverter
)
