/*
 * Five kinds of legal entry, each set on a LegalCenterItem through its type.
 */
package com.dravono.apps.android.ui.me.legalcenter

enum class LegalItemType {
    LEGAL_NOTICE,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    COOKIES_POLICY,
    TERMS_CONSENTS_EDITION
}
