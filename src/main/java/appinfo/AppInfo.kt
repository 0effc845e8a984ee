// Written from its caller (MeFragment's version line): the app's name as the system labels it.
package appinfo

import android.content.Context

fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()
