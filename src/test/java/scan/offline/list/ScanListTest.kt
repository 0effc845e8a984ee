/*
 * Saves a scanned badge code in the device's offline scans store through the app's own bindings,
 * builds the scan list view model on those bindings, and checks after a refresh that the list
 * holds exactly that scan.
 */
package scan.offline.list

import account.unused
import account.waitFor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.core.data.repository.SyncTaskProvider
import com.dravono.apps.feature.scan.offline.list.PrisaRioPersonMapper
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list of scans kept on the device, read from the offline scans' store when it is refreshed. */
@RunWith(RobolectricTestRunner::class)
class ScanListTest {
    @Test
    fun aBadgeScannedOfflineIsListedWhenTheListIsRefreshed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bindings = AppBindings(ApplicationContextModule(context))
        // The saved scan's id is what the list must show after the refresh.
        val scan = runBlocking { bindings.utilityRepository.saveQrCode("badge-bob", "e-food-live") }
        val viewModel = ScanListViewModel(
            bindings.baseDependencies, context, bindings.utilityRepository, unused<SyncTaskProvider>(),
            PrisaRioPersonMapper(), ScanItemGenerator(bindings.eventDateFormatter),
        )

        viewModel.refresh()

        // Only PrisaRioWrapper items count, and their ids must equal exactly one entry, the saved
        // scan's.
        waitFor { viewModel.state.items.filterIsInstance<PrisaRioWrapper>().map { it.person.id } == listOf(scan.id) }
    }
}
