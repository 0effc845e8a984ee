package scanner

import account.composeFramesFromThisTest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.scan.base.CardScanParams
import com.dravono.apps.feature.scan.base.QrCodeParams
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.base.ScanParams
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The scan screen opened with the parameters the main screen's scan button builds, signed in with
 * [session] (`<key>:<login secret>`), on a device that is online (an active network with the internet
 * and validated capabilities) and has a back camera ([BackCamera]).
 */
fun onlineScanScreen(session: String): ActivityController<ScanActivity> {
    val app = RuntimeEnvironment.getApplication()
    composeFramesFromThisTest()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    SessionSetup.prepare(app, session)
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    BackCamera.layOut(app)
    val params = ScanParams(ScanMode.QR_CODE, QrCodeParams("Food Expo Online", "e-food-live"), CardScanParams("Food Expo Online", "e-food-live", "c-food"))
    return Robolectric.buildActivity(ScanActivity::class.java, ScanActivity.createIntent(app, params)).setup()
}
