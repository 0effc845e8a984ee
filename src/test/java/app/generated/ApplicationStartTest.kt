package app.generated

import androidx.test.core.app.ApplicationProvider
import app.language.AppLanguage
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.ui.BaseComponentProvider
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's application starts and builds its graph; every localized screen of the start
 * (the splash's base) wraps its context through the graph's entry point with the stored language.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun localizedScreensTakeTheStoredLanguageFromTheApplicationsGraph() {
        val app = ApplicationProvider.getApplicationContext<DravonoApp>()
        (app.generatedComponent() as ApplicationGraph).bindings.localeRepositoryImpl.getLocaleForLanguage(AppLanguage("de", "DE"))

        val wrapped = EntryPointAccessors.fromApplication(app, BaseComponentProvider::class.java)
            .getBaseComponent()
            .applyLocale(app)

        assertEquals(Locale("de", "DE"), wrapped.resources.configuration.locales[0])
    }
}
