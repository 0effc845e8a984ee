/*
 * Copies nine view ids and two action ids from R.id into non-final static fields when the class
 * initializes. Each numbered viewN field means only what the R.id name it copies says, so read the
 * right-hand side before reusing one.
 */
package com.dravono.apps.feature.contacts;

public final class ContactsViewIds {
  public static int view1 = R.id.contacts_add_contact_card;
  public static int view2 = R.id.tvMyGuid;
  public static int view3 = R.id.contacts_guid_container;
  public static int view4 = R.id.contacts_try_again_button;
  public static int view5 = R.id.contacts_add_contact;
  public static int view6 = R.id.navigation_barProgressBar;
  public static int view7 = R.id.recyclerView;
  public static int view8 = R.id.contacts_error_text;
  public static int view9 = R.id.contacts_app_bar;

  public static int defaultActionId = R.id.defaultActionId;
  public static int pendingConnectionsActionId = R.id.pendingConnectionsActionId;
}
