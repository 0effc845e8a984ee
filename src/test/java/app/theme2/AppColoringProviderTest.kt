/*
 * Builds a coloring provider whose account repository is a dynamic proxy. Every method of that
 * proxy returns an Observable that emits a fixed config on the io scheduler. The test then polls
 * the main looper until the provider's coloring equals the config's three colours, or until a
 * deadline passes.
 */
package app.theme2

import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.AppConfigColors
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.ThemeRepository
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The configuration repository hands its config on from its own Rx thread: the configured colours
 * still become the shown colouring.
 */
@RunWith(RobolectricTestRunner::class)
class AppColoringProviderTest {
    @Test
    fun aConfigArrivingOnABackgroundThreadBecomesTheColoring() {
        val config = AppConfig(AppConfigColors(Color.RED, Color.GREEN, Color.BLUE), null, null, null, null, null, null, null, null, null)
        // The proxy gives the same kind of io-scheduled Observable for every method, whichever one
        // the provider calls.
        val configs = Proxy.newProxyInstance(AccountRepository2::class.java.classLoader, arrayOf(AccountRepository2::class.java)) { _, _, _ ->
            Observable.just(config).subscribeOn(Schedulers.io())
        } as AccountRepository2
        val provider = AppColoringProvider(ApplicationProvider.getApplicationContext(), configs, inert(ThemeRepository::class.java))
        val expected = AppColoring(Color.RED, Color.GREEN, Color.BLUE)

        // Each pass sleeps 20 ms so the io thread can emit, then drains the main looper so
        // anything posted there runs. After 20 s the loop gives up, and the assertion below
        // reports the mismatch.
        val deadline = System.currentTimeMillis() + 20_000
        while (provider.coloring != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(expected, provider.coloring)
    }
}
