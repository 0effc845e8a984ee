package wx;

import com.dravono.apps.R;

/**
 * String ids the support messenger setup reads.
 */
public final class Strings {
  public static int intercomAppName = R.string.intercom_app_name;
}
