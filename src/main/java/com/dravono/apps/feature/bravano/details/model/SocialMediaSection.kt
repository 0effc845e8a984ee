package com.dravono.apps.feature.bravano.details.model

import social.SocialMedia

/** The exhibitor's social network links, as the details list's social media row shows them. */
data class SocialMediaSection(val socialMedia: List<SocialMedia>) : RecommendationItem()
