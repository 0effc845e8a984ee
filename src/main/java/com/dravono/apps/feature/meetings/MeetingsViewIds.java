/*
 * Copies view IDs from the generated R.id class into public static fields, plus primaryAction and
 * secondaryAction. The fields are lettered A to Z in alphabetical order of their R names. They are
 * not final, so their values are read from R when this class loads and any code can reassign them
 * afterwards.
 */
package com.dravono.apps.feature.meetings;

public final class MeetingsViewIds {
  public static int meetingsViewIdA = R.id.agendaerror_activitytxt;

  public static int meetingsViewIdB = R.id.agendaerror_cardview;

  public static int meetingsViewIdC = R.id.agendaerror_title;

  public static int meetingsViewIdD = R.id.agendaerror_titletxt;

  public static int meetingsViewIdE = R.id.agendaloading_activitytxt;

  public static int meetingsViewIdF = R.id.agendaloading_cardview;

  public static int meetingsViewIdG = R.id.agendaloading_expand;

  public static int meetingsViewIdH = R.id.agendaloading_logotxt;

  public static int meetingsViewIdI = R.id.agendaloading_pb;

  public static int meetingsViewIdJ = R.id.agendaloading_title;

  public static int meetingsViewIdK = R.id.agendaloading_titletxt;

  /**
   * meetingsViewIdL and meetingsViewIdM point at two distinct R entries, app_bar_layout and
   * appbar_layout.
   */
  public static int meetingsViewIdL = R.id.app_bar_layout;

  public static int meetingsViewIdM = R.id.appbar_layout;

  public static int meetingsViewIdN = R.id.appbar_title;

  public static int meetingsViewIdO = R.id.clear_meeting_pill_icon;

  public static int meetingsViewIdP = R.id.container;

  public static int meetingsViewIdQ = R.id.content_view;

  public static int meetingsViewIdR = R.id.empty_message_view;

  public static int meetingsViewIdS = R.id.layout_swipe_refresh;

  public static int meetingsViewIdT = R.id.meeting_filter;

  public static int meetingsViewIdU = R.id.meeting_filter_shadow;

  public static int meetingsViewIdV = R.id.meeting_grid_options;

  public static int meetingsViewIdW = R.id.meeting_grid_switch;

  public static int meetingsViewIdX = R.id.offlinecache_layout;

  public static int meetingsViewIdY = R.id.pill_text;

  public static int meetingsViewIdZ = R.id.text_meeting_filter_cancel;

  /**
   * These two keep their R names as field names, unlike the lettered fields above.
   */
  public static int primaryAction = R.id.primaryAction;
  public static int secondaryAction = R.id.secondaryAction;
}
