/*
 * Holds three hard-coded int literals and two values copied from R.drawable at class
 * initialization, all as non-final statics.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsDrawableIds {
  public static int drawable1 = 2131231402;
  public static int drawable2 = 2131231456;
  public static int drawable3 = 2131231518;

  public static int noConnectionsImage = R.drawable.no_connections_image;
  public static int pendingConnectionsImage = R.drawable.pending_connections_image;
}
