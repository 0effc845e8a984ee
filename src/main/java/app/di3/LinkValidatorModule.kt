/*
 * Builds a LinkValidator from strings read from the linkpatterns string resources. The strings are
 * split into two lists, the first with six entries and the second with thirty-six, and both go to
 * the LinkValidatorGenerator, whose result the validator wraps. Each call reads the resources and
 * runs the generator again, so nothing is cached between calls.
 */
package app.di3

import android.app.Application
import linkgenerator.LinkValidatorGenerator
import linkpatterns.R
import linkvalidator.LinkValidator

class LinkValidatorModule {

    fun provideLinkValidator(app: Application, linkValidatorGenerator: LinkValidatorGenerator): LinkValidator {
        // getString reads from the resources for the current configuration, so any
        // configuration-specific override of these strings changes what is passed on.
        val vendorPatterns = listOf(
            app.getString(R.string.twitter_enterprise),
            app.getString(R.string.twitter),
            app.getString(R.string.facebook),
            app.getString(R.string.instagram),
            app.getString(R.string.tiktok),
            app.getString(R.string.linkedin)
        )

        val otherPatterns = listOf(
            app.getString(R.string.twitch),
            app.getString(R.string.youtube),
            app.getString(R.string.twitch_tv),
            app.getString(R.string.reddit),
            app.getString(R.string.docker),
            app.getString(R.string.github),
            app.getString(R.string.slideshare),
            app.getString(R.string.stackoverflow),
            app.getString(R.string.medium),
            app.getString(R.string.dev),
            app.getString(R.string.sketchfab),
            app.getString(R.string.dribbble),
            app.getString(R.string.soundcloud),
            app.getString(R.string.behance),
            app.getString(R.string.itadmin),
            app.getString(R.string.crunchbase),
            app.getString(R.string.discord),
            app.getString(R.string.discord_youtube),
            app.getString(R.string.ar),
            app.getString(R.string.arte),
            app.getString(R.string.artcorner),
            app.getString(R.string.arteisan),
            app.getString(R.string.artworkChild),
            app.getString(R.string.artistSpace),
            app.getString(R.string.byakugan),
            app.getString(R.string.pixai),
            app.getString(R.string.picrew),
            app.getString(R.string.picarto),
            app.getString(R.string.furAffinity),
            app.getString(R.string.vgen),
            app.getString(R.string.littlebody),
            app.getString(R.string.artcast),
            app.getString(R.string.dailybot),
            app.getString(R.string.pryvtar),
            app.getString(R.string.studio),
            app.getString(R.string.messenger),
        )

        // Vendor strings go first and the others second; the generator receives them as two
        // separate lists, so moving an entry from one list to the other changes which group it is
        // passed in.
        val generated = linkValidatorGenerator.create(vendorPatterns, otherPatterns)

        return LinkValidator(generated)
    }
}
