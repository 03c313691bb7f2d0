/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding, and
 * maps tag strings and BR ids back to layout ids and property names. getDataBinder converts the
 * resource id to a dense internal id from 1 to 93 and requires the view to carry a tag. It then
 * routes ids 1 to 50 and 51 to 93 to two switch helpers, each of which checks the tag against one
 * expected string before constructing the binding. getLayoutId and convertBrIdToString read two
 * static tables, and collectDependencies adds one mapper from the base adapters library. All state
 * is static tables filled once at class initialization and only read afterwards.
 */
package com.lanletec.shiftsync;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.shiftsync.databinding.ActivityAddHolidayBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityBackupBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityCheckListEditorBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityCheckListPreviewBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityCompareCalenderBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityCountryListBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityCurrencyBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityExportCalendarBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityIntroBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityMainBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityMyNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityNewShiftBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityNoteImageBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityNotesEditorBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityNotesListBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityNotesPreviewBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityPasswordBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityPremiumVersionBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityRenderWidgetBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityRestoreDriveListBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityRestoreListBindingImpl;
import com.lanletec.shiftsync.databinding.ActivitySettingsBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityShiftBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityStatisticBindingImpl;
import com.lanletec.shiftsync.databinding.ActivityWorkShiftWidgetBindingImpl;
import com.lanletec.shiftsync.databinding.AlarmPermissionDialogBindingImpl;
import com.lanletec.shiftsync.databinding.AlertDialogRestoreDataBindingImpl;
import com.lanletec.shiftsync.databinding.AlertDialogTwoButtonBindingImpl;
import com.lanletec.shiftsync.databinding.BottomButtonBindingImpl;
import com.lanletec.shiftsync.databinding.CalenderSelectDialogBindingImpl;
import com.lanletec.shiftsync.databinding.CalenderSelectItemBindingImpl;
import com.lanletec.shiftsync.databinding.DayOfWeekLayoutBindingImpl;
import com.lanletec.shiftsync.databinding.DialogAddItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogAddReminderItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogAlarmsBindingImpl;
import com.lanletec.shiftsync.databinding.DialogBottomOption2BindingImpl;
import com.lanletec.shiftsync.databinding.DialogBottomOptionBindingImpl;
import com.lanletec.shiftsync.databinding.DialogBuyBindingImpl;
import com.lanletec.shiftsync.databinding.DialogCalendarBindingImpl;
import com.lanletec.shiftsync.databinding.DialogCalendarRenameBindingImpl;
import com.lanletec.shiftsync.databinding.DialogConfigurationWidgetBindingImpl;
import com.lanletec.shiftsync.databinding.DialogDailyWorkBindingImpl;
import com.lanletec.shiftsync.databinding.DialogDeleteBindingImpl;
import com.lanletec.shiftsync.databinding.DialogDetailItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogEditModeBindingImpl;
import com.lanletec.shiftsync.databinding.DialogExportNotesItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogHolidayBindingImpl;
import com.lanletec.shiftsync.databinding.DialogImageBindingImpl;
import com.lanletec.shiftsync.databinding.DialogLoadingBindingImpl;
import com.lanletec.shiftsync.databinding.DialogPaintShiftBindingImpl;
import com.lanletec.shiftsync.databinding.DialogPasswordInfoItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogProgressLayoutBindingImpl;
import com.lanletec.shiftsync.databinding.DialogSearchNotesItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogShareBindingImpl;
import com.lanletec.shiftsync.databinding.DialogShiftBindingImpl;
import com.lanletec.shiftsync.databinding.DialogSortItemBindingImpl;
import com.lanletec.shiftsync.databinding.DialogTimeIncomesBindingImpl;
import com.lanletec.shiftsync.databinding.DialogWeekDayBindingImpl;
import com.lanletec.shiftsync.databinding.FragmentMonthBindingImpl;
import com.lanletec.shiftsync.databinding.FragmentYearBindingImpl;
import com.lanletec.shiftsync.databinding.HeaderLayoutBindingImpl;
import com.lanletec.shiftsync.databinding.IntroFragmentFirstBindingImpl;
import com.lanletec.shiftsync.databinding.IntroFragmentSecondBindingImpl;
import com.lanletec.shiftsync.databinding.IntroFragmentThirdBindingImpl;
import com.lanletec.shiftsync.databinding.ItemAddNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemCalendarBindingImpl;
import com.lanletec.shiftsync.databinding.ItemCheckNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemCheckPreviewNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemChecklistNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemColorLayoutBindingImpl;
import com.lanletec.shiftsync.databinding.ItemColorNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemColorsBindingImpl;
import com.lanletec.shiftsync.databinding.ItemCompareCalenderBindingImpl;
import com.lanletec.shiftsync.databinding.ItemCurrencyBindingImpl;
import com.lanletec.shiftsync.databinding.ItemDialogShiftBindingImpl;
import com.lanletec.shiftsync.databinding.ItemHolidayBindingImpl;
import com.lanletec.shiftsync.databinding.ItemMusicBindingImpl;
import com.lanletec.shiftsync.databinding.ItemNotesBindingImpl;
import com.lanletec.shiftsync.databinding.ItemPaintShiftBindingImpl;
import com.lanletec.shiftsync.databinding.ItemShiftBindingImpl;
import com.lanletec.shiftsync.databinding.ItemStatisticsBindingImpl;
import com.lanletec.shiftsync.databinding.ItemWidgetCalendarBindingImpl;
import com.lanletec.shiftsync.databinding.LayoutAdapterProBindingImpl;
import com.lanletec.shiftsync.databinding.ListCalendarBindingImpl;
import com.lanletec.shiftsync.databinding.MonthSelectDialogBindingImpl;
import com.lanletec.shiftsync.databinding.NoDataBindingImpl;
import com.lanletec.shiftsync.databinding.PdfRenameDialogBindingImpl;
import com.lanletec.shiftsync.databinding.RestoreDialogBindingImpl;
import com.lanletec.shiftsync.databinding.SelectedCountryItemBindingImpl;
import com.lanletec.shiftsync.databinding.TempBindingImpl;
import com.lanletec.shiftsync.databinding.ToolbarBindingImpl;
import com.lanletec.shiftsync.databinding.ViewMonthScreenshotBindingImpl;
import com.lanletec.shiftsync.databinding.ViewYearScreenshotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Five methods are overridden here: the two getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies. Everything they consult is static, so any number of
 * instances behave the same and share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are small consecutive integers starting at 1, never 0, because SparseIntArray.get
   * returns 0 for a key it does not hold and getDataBinder treats 0 as an unknown layout. They are
   * separate from the R.layout resource integers, which are large and sparse. Keeping them dense
   * from 1 lets getDataBinder choose a helper with a single integer division.
   */
  private static final int LAYOUT_ACTIVITYADDHOLIDAY = 1;

  private static final int LAYOUT_ACTIVITYBACKUP = 2;

  private static final int LAYOUT_ACTIVITYCHECKLISTEDITOR = 3;

  private static final int LAYOUT_ACTIVITYCHECKLISTPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCOMPARECALENDER = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 6;

  private static final int LAYOUT_ACTIVITYCURRENCY = 7;

  private static final int LAYOUT_ACTIVITYEXPORTCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYINTRO = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYNOTES = 11;

  private static final int LAYOUT_ACTIVITYNEWSHIFT = 12;

  private static final int LAYOUT_ACTIVITYNOTEIMAGE = 13;

  private static final int LAYOUT_ACTIVITYNOTESEDITOR = 14;

  private static final int LAYOUT_ACTIVITYNOTESLIST = 15;

  private static final int LAYOUT_ACTIVITYNOTESPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYPREMIUMVERSION = 18;

  private static final int LAYOUT_ACTIVITYRENDERWIDGET = 19;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 20;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSHIFT = 23;

  private static final int LAYOUT_ACTIVITYSTATISTIC = 24;

  private static final int LAYOUT_ACTIVITYWORKSHIFTWIDGET = 25;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 26;

  private static final int LAYOUT_ALERTDIALOGRESTOREDATA = 27;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 28;

  private static final int LAYOUT_BOTTOMBUTTON = 29;

  private static final int LAYOUT_CALENDERSELECTDIALOG = 30;

  private static final int LAYOUT_CALENDERSELECTITEM = 31;

  private static final int LAYOUT_DAYOFWEEKLAYOUT = 32;

  private static final int LAYOUT_DIALOGADDITEM = 33;

  private static final int LAYOUT_DIALOGADDREMINDERITEM = 34;

  private static final int LAYOUT_DIALOGALARMS = 35;

  private static final int LAYOUT_DIALOGBOTTOMOPTION = 36;

  private static final int LAYOUT_DIALOGBOTTOMOPTION2 = 37;

  private static final int LAYOUT_DIALOGBUY = 38;

  private static final int LAYOUT_DIALOGCALENDAR = 39;

  private static final int LAYOUT_DIALOGCALENDARRENAME = 40;

  private static final int LAYOUT_DIALOGCONFIGURATIONWIDGET = 41;

  private static final int LAYOUT_DIALOGDAILYWORK = 42;

  private static final int LAYOUT_DIALOGDELETE = 43;

  private static final int LAYOUT_DIALOGDETAILITEM = 44;

  private static final int LAYOUT_DIALOGEDITMODE = 45;

  private static final int LAYOUT_DIALOGEXPORTNOTESITEM = 46;

  private static final int LAYOUT_DIALOGHOLIDAY = 47;

  private static final int LAYOUT_DIALOGIMAGE = 48;

  private static final int LAYOUT_DIALOGLOADING = 49;

  /**
   * 50 is the largest id for which (id - 1) / 50 is still 0, so dialog_paint_shift is the last
   * layout served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGPAINTSHIFT = 50;

  /**
   * 51 is the first id for which (id - 1) / 50 equals 1, so from here on every layout is bound by
   * internalGetViewDataBinding1, and its case must live in that helper's switch.
   */
  private static final int LAYOUT_DIALOGPASSWORDINFOITEM = 51;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 52;

  private static final int LAYOUT_DIALOGSEARCHNOTESITEM = 53;

  private static final int LAYOUT_DIALOGSHARE = 54;

  private static final int LAYOUT_DIALOGSHIFT = 55;

  private static final int LAYOUT_DIALOGSORTITEM = 56;

  private static final int LAYOUT_DIALOGTIMEINCOMES = 57;

  private static final int LAYOUT_DIALOGWEEKDAY = 58;

  /**
   * fragment_month gets 59, and (59 - 1) / 50 = 1, so both it and fragment_year at 60 are handled
   * in the second helper even though they sort in the middle of the list.
   */
  private static final int LAYOUT_FRAGMENTMONTH = 59;

  private static final int LAYOUT_FRAGMENTYEAR = 60;

  private static final int LAYOUT_HEADERLAYOUT = 61;

  private static final int LAYOUT_INTROFRAGMENTFIRST = 62;

  private static final int LAYOUT_INTROFRAGMENTSECOND = 63;

  private static final int LAYOUT_INTROFRAGMENTTHIRD = 64;

  private static final int LAYOUT_ITEMADDNOTES = 65;

  private static final int LAYOUT_ITEMCALENDAR = 66;

  /**
   * The values here do not follow declaration order: this constant is declared before 67 and 68
   * but holds 69. Lookups depend only on each value being unique and within 1 to 93. The helper
   * that handles a layout is set by the value, not by where the constant sits.
   */
  private static final int LAYOUT_ITEMCHECKLISTNOTES = 69;

  private static final int LAYOUT_ITEMCHECKNOTES = 67;

  private static final int LAYOUT_ITEMCHECKPREVIEWNOTES = 68;

  private static final int LAYOUT_ITEMCOLORLAYOUT = 70;

  private static final int LAYOUT_ITEMCOLORNOTES = 71;

  private static final int LAYOUT_ITEMCOLORS = 72;

  private static final int LAYOUT_ITEMCOMPARECALENDER = 73;

  private static final int LAYOUT_ITEMCURRENCY = 74;

  private static final int LAYOUT_ITEMDIALOGSHIFT = 75;

  private static final int LAYOUT_ITEMHOLIDAY = 76;

  private static final int LAYOUT_ITEMMUSIC = 77;

  private static final int LAYOUT_ITEMNOTES = 78;

  private static final int LAYOUT_ITEMPAINTSHIFT = 79;

  private static final int LAYOUT_ITEMSHIFT = 80;

  private static final int LAYOUT_ITEMSTATISTICS = 81;

  private static final int LAYOUT_ITEMWIDGETCALENDAR = 82;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 83;

  private static final int LAYOUT_LISTCALENDAR = 84;

  private static final int LAYOUT_MONTHSELECTDIALOG = 85;

  private static final int LAYOUT_NODATA = 86;

  private static final int LAYOUT_PDFRENAMEDIALOG = 87;

  private static final int LAYOUT_RESTOREDIALOG = 88;

  private static final int LAYOUT_SELECTEDCOUNTRYITEM = 89;

  /**
   * temp receives 90, which gives bucket (90 - 1) / 50 = 1. Its case is therefore in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_TEMP = 90;

  private static final int LAYOUT_TOOLBAR = 91;

  private static final int LAYOUT_VIEWMONTHSCREENSHOT = 92;

  /**
   * 93 is the highest internal id, and it matches the capacity of 93 given to both lookup tables.
   * It gives bucket (93 - 1) / 50 = 1. An id of 101 or more would give bucket 2, and getDataBinder
   * has no case for that bucket.
   */
  private static final int LAYOUT_VIEWYEARSCREENSHOT = 93;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. The initial capacity of 93
   * equals the number of puts in the static block below, so the backing arrays never need to grow.
   * A resource id missing from the table reads back as 0, which getDataBinder takes to mean the
   * layout is not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs one resource id with one internal id. A second put for the same resource id
    // would overwrite the first. A layout left out here can never reach either helper, even if a
    // switch case for its internal id exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_holiday, LAYOUT_ACTIVITYADDHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list_editor, LAYOUT_ACTIVITYCHECKLISTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list_preview, LAYOUT_ACTIVITYCHECKLISTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_calender, LAYOUT_ACTIVITYCOMPARECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_calendar, LAYOUT_ACTIVITYEXPORTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    // Example trace: getDataBinder(component, view, R.layout.activity_main) reads 10 from this
    // entry. Then (10 - 1) / 50 = 0 selects internalGetViewDataBinding0, whose case for 10 accepts
    // only the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notes, LAYOUT_ACTIVITYMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_shift, LAYOUT_ACTIVITYNEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_image, LAYOUT_ACTIVITYNOTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_editor, LAYOUT_ACTIVITYNOTESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_list, LAYOUT_ACTIVITYNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_preview, LAYOUT_ACTIVITYNOTESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_version, LAYOUT_ACTIVITYPREMIUMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_render_widget, LAYOUT_ACTIVITYRENDERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift, LAYOUT_ACTIVITYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic, LAYOUT_ACTIVITYSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_shift_widget, LAYOUT_ACTIVITYWORKSHIFTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore_data, LAYOUT_ALERTDIALOGRESTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_button, LAYOUT_BOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_select_dialog, LAYOUT_CALENDERSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_select_item, LAYOUT_CALENDERSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_of_week_layout, LAYOUT_DAYOFWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_item, LAYOUT_DIALOGADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_reminder_item, LAYOUT_DIALOGADDREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarms, LAYOUT_DIALOGALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_option, LAYOUT_DIALOGBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_option2, LAYOUT_DIALOGBOTTOMOPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_rename, LAYOUT_DIALOGCALENDARRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_configuration_widget, LAYOUT_DIALOGCONFIGURATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_work, LAYOUT_DIALOGDAILYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_item, LAYOUT_DIALOGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_mode, LAYOUT_DIALOGEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_notes_item, LAYOUT_DIALOGEXPORTNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_holiday, LAYOUT_DIALOGHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paint_shift, LAYOUT_DIALOGPAINTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_info_item, LAYOUT_DIALOGPASSWORDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_notes_item, LAYOUT_DIALOGSEARCHNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shift, LAYOUT_DIALOGSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_item, LAYOUT_DIALOGSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_incomes, LAYOUT_DIALOGTIMEINCOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_day, LAYOUT_DIALOGWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year, LAYOUT_FRAGMENTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_first, LAYOUT_INTROFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_second, LAYOUT_INTROFRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_third, LAYOUT_INTROFRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_notes, LAYOUT_ITEMADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    // These three puts run in resource-name order, so item_check_notes gets 67,
    // item_check_preview_notes 68 and item_checklist_notes 69. The order of the puts has no effect
    // on lookups; only the pairing of resource id and internal id matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_notes, LAYOUT_ITEMCHECKNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_preview_notes, LAYOUT_ITEMCHECKPREVIEWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_notes, LAYOUT_ITEMCHECKLISTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_layout, LAYOUT_ITEMCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_notes, LAYOUT_ITEMCOLORNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colors, LAYOUT_ITEMCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_calender, LAYOUT_ITEMCOMPARECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_shift, LAYOUT_ITEMDIALOGSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holiday, LAYOUT_ITEMHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_shift, LAYOUT_ITEMPAINTSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift, LAYOUT_ITEMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_calendar, LAYOUT_ITEMWIDGETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_calendar, LAYOUT_LISTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_select_dialog, LAYOUT_MONTHSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_rename_dialog, LAYOUT_PDFRENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_dialog, LAYOUT_RESTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_country_item, LAYOUT_SELECTEDCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp, LAYOUT_TEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_month_screenshot, LAYOUT_VIEWMONTHSCREENSHOT);
    // The final put gives view_year_screenshot the highest id, 93. The internal ids used in this
    // block must cover 1 to 93 with no gaps or repeats for the per-helper case counts of 50 and 43
    // to line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_year_screenshot, LAYOUT_VIEWYEARSCREENSHOT);
  }

  /**
   * Handles internal ids 1 to 50. It is reached from getDataBinder only after the tag has been
   * checked to be non-null, so the equals calls below do not see a null tag on that path. An id
   * outside this range matches no case and falls through to the final return null instead of
   * throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are the internal ids from INTERNAL_LAYOUT_ID_LOOKUP, not R.layout values, so the
    // caller must translate the resource id before calling this method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDHOLIDAY: {
        // The string literal is the receiver of equals, so a tag of any non-String type compares
        // false and leads to the IllegalArgumentException below rather than a ClassCastException.
        if ("layout/activity_add_holiday_0".equals(tag)) {
          // The binding is built from the supplied component and root view, and nothing here keeps
          // a reference to it. Each successful call therefore returns a new object.
          return new ActivityAddHolidayBindingImpl(component, view);
        }
        // A tag that is present but different ends here, for example the tag string of another
        // layout or one with a suffix other than _0. The message appends the tag through string
        // concatenation, which uses the tag's toString.
        throw new IllegalArgumentException("The tag for activity_add_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTEDITOR: {
        if ("layout/activity_check_list_editor_0".equals(tag)) {
          return new ActivityCheckListEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTPREVIEW: {
        if ("layout/activity_check_list_preview_0".equals(tag)) {
          return new ActivityCheckListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPARECALENDER: {
        if ("layout/activity_compare_calender_0".equals(tag)) {
          return new ActivityCompareCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compare_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYLIST: {
        if ("layout/activity_country_list_0".equals(tag)) {
          return new ActivityCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORTCALENDAR: {
        if ("layout/activity_export_calendar_0".equals(tag)) {
          return new ActivityExportCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNOTES: {
        if ("layout/activity_my_notes_0".equals(tag)) {
          return new ActivityMyNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSHIFT: {
        if ("layout/activity_new_shift_0".equals(tag)) {
          return new ActivityNewShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEIMAGE: {
        if ("layout/activity_note_image_0".equals(tag)) {
          return new ActivityNoteImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESEDITOR: {
        if ("layout/activity_notes_editor_0".equals(tag)) {
          return new ActivityNotesEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESLIST: {
        if ("layout/activity_notes_list_0".equals(tag)) {
          return new ActivityNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESPREVIEW: {
        if ("layout/activity_notes_preview_0".equals(tag)) {
          return new ActivityNotesPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMVERSION: {
        if ("layout/activity_premium_version_0".equals(tag)) {
          return new ActivityPremiumVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENDERWIDGET: {
        if ("layout/activity_render_widget_0".equals(tag)) {
          return new ActivityRenderWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_render_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
        if ("layout/activity_restore_drive_list_0".equals(tag)) {
          return new ActivityRestoreDriveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFT: {
        if ("layout/activity_shift_0".equals(tag)) {
          return new ActivityShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTIC: {
        if ("layout/activity_statistic_0".equals(tag)) {
          return new ActivityStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSHIFTWIDGET: {
        if ("layout/activity_work_shift_widget_0".equals(tag)) {
          return new ActivityWorkShiftWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_shift_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMPERMISSIONDIALOG: {
        if ("layout/alarm_permission_dialog_0".equals(tag)) {
          return new AlarmPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRESTOREDATA: {
        if ("layout/alert_dialog_restore_data_0".equals(tag)) {
          return new AlertDialogRestoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGTWOBUTTON: {
        if ("layout/alert_dialog_two_button_0".equals(tag)) {
          return new AlertDialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
      }
      // bottom_button is id 29, and (29 - 1) / 50 = 0, which is why its case sits in this first
      // helper.
      case  LAYOUT_BOTTOMBUTTON: {
        if ("layout/bottom_button_0".equals(tag)) {
          return new BottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDERSELECTDIALOG: {
        if ("layout/calender_select_dialog_0".equals(tag)) {
          return new CalenderSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDERSELECTITEM: {
        if ("layout/calender_select_item_0".equals(tag)) {
          return new CalenderSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYOFWEEKLAYOUT: {
        if ("layout/day_of_week_layout_0".equals(tag)) {
          return new DayOfWeekLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_of_week_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDITEM: {
        if ("layout/dialog_add_item_0".equals(tag)) {
          return new DialogAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDREMINDERITEM: {
        if ("layout/dialog_add_reminder_item_0".equals(tag)) {
          return new DialogAddReminderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_reminder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALARMS: {
        if ("layout/dialog_alarms_0".equals(tag)) {
          return new DialogAlarmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alarms is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMOPTION: {
        if ("layout/dialog_bottom_option_0".equals(tag)) {
          return new DialogBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_option is invalid. Received: " + tag);
      }
      // Matching is exact and whole-string. A view carrying the tag
      // "layout/dialog_bottom_option_0" would fail this comparison even though that name is a
      // prefix of this case's expected tag, so the two similar layouts cannot be confused.
      case  LAYOUT_DIALOGBOTTOMOPTION2: {
        if ("layout/dialog_bottom_option2_0".equals(tag)) {
          return new DialogBottomOption2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_option2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUY: {
        if ("layout/dialog_buy_0".equals(tag)) {
          return new DialogBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDAR: {
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARRENAME: {
        if ("layout/dialog_calendar_rename_0".equals(tag)) {
          return new DialogCalendarRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIGURATIONWIDGET: {
        if ("layout/dialog_configuration_widget_0".equals(tag)) {
          return new DialogConfigurationWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_configuration_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYWORK: {
        if ("layout/dialog_daily_work_0".equals(tag)) {
          return new DialogDailyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_work is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILITEM: {
        if ("layout/dialog_detail_item_0".equals(tag)) {
          return new DialogDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMODE: {
        if ("layout/dialog_edit_mode_0".equals(tag)) {
          return new DialogEditModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTNOTESITEM: {
        if ("layout/dialog_export_notes_item_0".equals(tag)) {
          return new DialogExportNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOLIDAY: {
        if ("layout/dialog_holiday_0".equals(tag)) {
          return new DialogHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // This is the last case of the first helper. getDataBinder routes ids of 51 and above to
      // internalGetViewDataBinding1, so a case added here for such an id would be unreachable
      // through getDataBinder.
      case  LAYOUT_DIALOGPAINTSHIFT: {
        if ("layout/dialog_paint_shift_0".equals(tag)) {
          return new DialogPaintShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paint_shift is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this switch. The null is passed straight
    // back by getDataBinder as its own result.
    return null;
  }

  /**
   * Handles internal ids 51 to 93, the ones for which (internalId - 1) / 50 equals 1. It follows
   * the same contract as internalGetViewDataBinding0: an exact tag comparison per case, a new
   * binding on a match, IllegalArgumentException on a mismatch, and null for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper: id 51 gives (51 - 1) / 50 = 1, while id 50 in the first helper
      // gives 49 / 50 = 0.
      case  LAYOUT_DIALOGPASSWORDINFOITEM: {
        if ("layout/dialog_password_info_item_0".equals(tag)) {
          return new DialogPasswordInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSLAYOUT: {
        if ("layout/dialog_progress_layout_0".equals(tag)) {
          return new DialogProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHNOTESITEM: {
        if ("layout/dialog_search_notes_item_0".equals(tag)) {
          return new DialogSearchNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIFT: {
        if ("layout/dialog_shift_0".equals(tag)) {
          return new DialogShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTITEM: {
        if ("layout/dialog_sort_item_0".equals(tag)) {
          return new DialogSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEINCOMES: {
        if ("layout/dialog_time_incomes_0".equals(tag)) {
          return new DialogTimeIncomesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_incomes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKDAY: {
        if ("layout/dialog_week_day_0".equals(tag)) {
          return new DialogWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_day is invalid. Received: " + tag);
      }
      // fragment_month, id 59, lands here because its bucket is (59 - 1) / 50 = 1. The tag must
      // read exactly "layout/fragment_month_0".
      case  LAYOUT_FRAGMENTMONTH: {
        if ("layout/fragment_month_0".equals(tag)) {
          return new FragmentMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYEAR: {
        if ("layout/fragment_year_0".equals(tag)) {
          return new FragmentYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFRAGMENTFIRST: {
        if ("layout/intro_fragment_first_0".equals(tag)) {
          return new IntroFragmentFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_fragment_first is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFRAGMENTSECOND: {
        if ("layout/intro_fragment_second_0".equals(tag)) {
          return new IntroFragmentSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_fragment_second is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFRAGMENTTHIRD: {
        if ("layout/intro_fragment_third_0".equals(tag)) {
          return new IntroFragmentThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_fragment_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDNOTES: {
        if ("layout/item_add_notes_0".equals(tag)) {
          return new ItemAddNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      // The cases for 67, 68 and 69 appear in numeric order here, unlike their constant
      // declarations. A Java switch selects by value, so the order of case labels does not affect
      // which one runs.
      case  LAYOUT_ITEMCHECKNOTES: {
        if ("layout/item_check_notes_0".equals(tag)) {
          return new ItemCheckNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKPREVIEWNOTES: {
        if ("layout/item_check_preview_notes_0".equals(tag)) {
          return new ItemCheckPreviewNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_preview_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLISTNOTES: {
        if ("layout/item_checklist_notes_0".equals(tag)) {
          return new ItemChecklistNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORLAYOUT: {
        if ("layout/item_color_layout_0".equals(tag)) {
          return new ItemColorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORNOTES: {
        if ("layout/item_color_notes_0".equals(tag)) {
          return new ItemColorNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORS: {
        if ("layout/item_colors_0".equals(tag)) {
          return new ItemColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPARECALENDER: {
        if ("layout/item_compare_calender_0".equals(tag)) {
          return new ItemCompareCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compare_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSHIFT: {
        if ("layout/item_dialog_shift_0".equals(tag)) {
          return new ItemDialogShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAY: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new ItemHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new ItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTSHIFT: {
        if ("layout/item_paint_shift_0".equals(tag)) {
          return new ItemPaintShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIFT: {
        if ("layout/item_shift_0".equals(tag)) {
          return new ItemShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICS: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETCALENDAR: {
        if ("layout/item_widget_calendar_0".equals(tag)) {
          return new ItemWidgetCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADAPTERPRO: {
        if ("layout/layout_adapter_pro_0".equals(tag)) {
          return new LayoutAdapterProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCALENDAR: {
        if ("layout/list_calendar_0".equals(tag)) {
          return new ListCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHSELECTDIALOG: {
        if ("layout/month_select_dialog_0".equals(tag)) {
          return new MonthSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATA: {
        if ("layout/no_data_0".equals(tag)) {
          return new NoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFRENAMEDIALOG: {
        if ("layout/pdf_rename_dialog_0".equals(tag)) {
          return new PdfRenameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_rename_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTOREDIALOG: {
        if ("layout/restore_dialog_0".equals(tag)) {
          return new RestoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDCOUNTRYITEM: {
        if ("layout/selected_country_item_0".equals(tag)) {
          return new SelectedCountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_country_item is invalid. Received: " + tag);
      }
      // Round trip example: getLayoutId("layout/temp_0") returns R.layout.temp.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 90, and this case accepts the same string as the
      // tag.
      case  LAYOUT_TEMP: {
        if ("layout/temp_0".equals(tag)) {
          return new TempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMONTHSCREENSHOT: {
        if ("layout/view_month_screenshot_0".equals(tag)) {
          return new ViewMonthScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_month_screenshot is invalid. Received: " + tag);
      }
      // Last case overall, for id 93. Together with the 50 cases of the first helper, the 43 cases
      // here give one case per internal id.
      case  LAYOUT_VIEWYEARSCREENSHOT: {
        if ("layout/view_year_screenshot_0".equals(tag)) {
          return new ViewYearScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_year_screenshot is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in this switch, for example an id from 1 to 50
    // passed in directly. getDataBinder does not send such ids here.
    return null;
  }

  /**
   * Given layoutId as an R.layout resource id, returns a new binding for view, or null if this
   * mapper has no entry for that id. It throws RuntimeException when the layout is known but the
   * view has no tag. A helper throws IllegalArgumentException when the tag does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutId;
    // The resource id is replaced by its internal id. Any resource id that was not put in the
    // static block yields the SparseIntArray default of 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Internal ids start at 1, so the test > 0 separates known layouts from the 0 default. For an
    // unknown layout the view is never inspected, so even a view without a tag, or a null view,
    // gets null rather than an exception.
    if (internalId > 0) {
      // Once the layout is known, view must be non-null, because calling getTag on null throws
      // NullPointerException.
      Object tag = view.getTag();
      // The tag is checked before dispatch, so a missing tag produces this one generic error
      // rather than a per-layout IllegalArgumentException. The helpers rely on this check to
      // receive a non-null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids by 50: ids 1 to 50 give 0, and 51 to 93 give 1.
      // Subtracting 1 first keeps 50 in the first group. Without it, 50 / 50 would be 1, sending
      // dialog_paint_shift to the second helper, which has no case for it and would return null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts and for a group number above 1. With ids capped at 93 the group
    // is at most (93 - 1) / 50 = 1, so with the current table only unknown layouts end here.
    return null;
  }

  /**
   * Overload taking an array of root views. For a null or empty array it returns null without any
   * lookup, and an unknown layout also returns null. For a known layout it requires a tag on the
   * first view and then returns null, because the switch below has no cases. For every layout in
   * this mapper, this overload therefore either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check guards the views[0] access below against ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as the single-view overload: a resource id missing from
    // INTERNAL_LAYOUT_ID_LOOKUP gives 0 and skips the tag check.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only the first element's tag is read, and the other views are not examined. A null first
      // element throws NullPointerException here.
      Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view lacks a tag throws, even
      // though no binding would be produced afterwards.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control passes to return null whenever the tag check succeeds.
      switch (internalId) {
      }
    }
    return null;
  }

  /**
   * Maps a view tag string back to its R.layout resource id, the inverse of the tag checks in the
   * helpers. Null and unknown tags both give 0. Example: "layout/toolbar_0" returns
   * R.layout.toolbar. Passing that to getDataBinder yields internal id 91 and group (91 - 1) / 50
   * = 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly. The map holds no null key, so a lookup would find nothing
    // anyway; the early return skips it.
    if (tag == null) {
      return 0;
    }
    // The value comes back boxed. get returns null for any string that is not one of the 93 keys,
    // such as a correct layout name with a different numeric suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException during the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a BR id, or null for an id outside 0 to 9, since
   * SparseArray.get returns null for a missing key. Example: 5 gives "model", 8 gives "workShift1"
   * and 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted, so callers receive null for an unknown id
    // rather than an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new mapper instance from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so repeated calls return
   * distinct lists and distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id to name table. As a nested static class it is initialized on first
   * use, which is the first convertBrIdToString call. The JVM runs its static block once under
   * class-initialization locking, so concurrent first callers all see the complete table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts for ids 0 to 9. SparseArray keeps its keys sorted and finds
     * them by binary search over these ten entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is bound to "_all". The other nine names take ids 1 to 9 in alphabetical order, so
      // shift1 is 6, shift2 is 7 and workShift2 is the last, 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "context");
      sKeys.put(3, "daily");
      sKeys.put(4, "data");
      sKeys.put(5, "model");
      sKeys.put(6, "shift1");
      sKeys.put(7, "shift2");
      sKeys.put(8, "workShift1");
      sKeys.put(9, "workShift2");
    }
  }

  /**
   * Holder for the tag-string to resource-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialized on first use, which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 93 makes HashMap allocate 128 buckets with a resize threshold of 96
     * at the default load factor 0.75, so the 93 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key must be the same string that the matching switch case tests, so that a tag
      // resolved here is accepted when that layout is bound. Example:
      // "layout/activity_add_holiday_0" maps to R.layout.activity_add_holiday,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 in internalGetViewDataBinding0
      // compares against the same string.
      sKeys.put("layout/activity_add_holiday_0", R.layout.activity_add_holiday);
      sKeys.put("layout/activity_backup_0", R.layout.activity_backup);
      sKeys.put("layout/activity_check_list_editor_0", R.layout.activity_check_list_editor);
      sKeys.put("layout/activity_check_list_preview_0", R.layout.activity_check_list_preview);
      sKeys.put("layout/activity_compare_calender_0", R.layout.activity_compare_calender);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_export_calendar_0", R.layout.activity_export_calendar);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_notes_0", R.layout.activity_my_notes);
      sKeys.put("layout/activity_new_shift_0", R.layout.activity_new_shift);
      sKeys.put("layout/activity_note_image_0", R.layout.activity_note_image);
      sKeys.put("layout/activity_notes_editor_0", R.layout.activity_notes_editor);
      sKeys.put("layout/activity_notes_list_0", R.layout.activity_notes_list);
      sKeys.put("layout/activity_notes_preview_0", R.layout.activity_notes_preview);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_premium_version_0", R.layout.activity_premium_version);
      sKeys.put("layout/activity_render_widget_0", R.layout.activity_render_widget);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shift_0", R.layout.activity_shift);
      sKeys.put("layout/activity_statistic_0", R.layout.activity_statistic);
      sKeys.put("layout/activity_work_shift_widget_0", R.layout.activity_work_shift_widget);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      sKeys.put("layout/alert_dialog_restore_data_0", R.layout.alert_dialog_restore_data);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/bottom_button_0", R.layout.bottom_button);
      sKeys.put("layout/calender_select_dialog_0", R.layout.calender_select_dialog);
      sKeys.put("layout/calender_select_item_0", R.layout.calender_select_item);
      sKeys.put("layout/day_of_week_layout_0", R.layout.day_of_week_layout);
      sKeys.put("layout/dialog_add_item_0", R.layout.dialog_add_item);
      sKeys.put("layout/dialog_add_reminder_item_0", R.layout.dialog_add_reminder_item);
      sKeys.put("layout/dialog_alarms_0", R.layout.dialog_alarms);
      sKeys.put("layout/dialog_bottom_option_0", R.layout.dialog_bottom_option);
      // "layout/dialog_bottom_option2_0" and "layout/dialog_bottom_option_0" are separate keys.
      // HashMap matches whole strings, so neither entry shadows the other.
      sKeys.put("layout/dialog_bottom_option2_0", R.layout.dialog_bottom_option2);
      sKeys.put("layout/dialog_buy_0", R.layout.dialog_buy);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_rename_0", R.layout.dialog_calendar_rename);
      sKeys.put("layout/dialog_configuration_widget_0", R.layout.dialog_configuration_widget);
      sKeys.put("layout/dialog_daily_work_0", R.layout.dialog_daily_work);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_detail_item_0", R.layout.dialog_detail_item);
      sKeys.put("layout/dialog_edit_mode_0", R.layout.dialog_edit_mode);
      sKeys.put("layout/dialog_export_notes_item_0", R.layout.dialog_export_notes_item);
      sKeys.put("layout/dialog_holiday_0", R.layout.dialog_holiday);
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_paint_shift_0", R.layout.dialog_paint_shift);
      sKeys.put("layout/dialog_password_info_item_0", R.layout.dialog_password_info_item);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_search_notes_item_0", R.layout.dialog_search_notes_item);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_shift_0", R.layout.dialog_shift);
      sKeys.put("layout/dialog_sort_item_0", R.layout.dialog_sort_item);
      sKeys.put("layout/dialog_time_incomes_0", R.layout.dialog_time_incomes);
      sKeys.put("layout/dialog_week_day_0", R.layout.dialog_week_day);
      sKeys.put("layout/fragment_month_0", R.layout.fragment_month);
      sKeys.put("layout/fragment_year_0", R.layout.fragment_year);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/intro_fragment_first_0", R.layout.intro_fragment_first);
      sKeys.put("layout/intro_fragment_second_0", R.layout.intro_fragment_second);
      sKeys.put("layout/intro_fragment_third_0", R.layout.intro_fragment_third);
      sKeys.put("layout/item_add_notes_0", R.layout.item_add_notes);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_check_notes_0", R.layout.item_check_notes);
      sKeys.put("layout/item_check_preview_notes_0", R.layout.item_check_preview_notes);
      // This key resolves to R.layout.item_checklist_notes, which INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 69. The three checklist-related keys here follow the same resource-name order as the
      // static block at the top.
      sKeys.put("layout/item_checklist_notes_0", R.layout.item_checklist_notes);
      sKeys.put("layout/item_color_layout_0", R.layout.item_color_layout);
      sKeys.put("layout/item_color_notes_0", R.layout.item_color_notes);
      sKeys.put("layout/item_colors_0", R.layout.item_colors);
      sKeys.put("layout/item_compare_calender_0", R.layout.item_compare_calender);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_dialog_shift_0", R.layout.item_dialog_shift);
      sKeys.put("layout/item_holiday_0", R.layout.item_holiday);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_paint_shift_0", R.layout.item_paint_shift);
      sKeys.put("layout/item_shift_0", R.layout.item_shift);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/item_widget_calendar_0", R.layout.item_widget_calendar);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/list_calendar_0", R.layout.list_calendar);
      sKeys.put("layout/month_select_dialog_0", R.layout.month_select_dialog);
      sKeys.put("layout/no_data_0", R.layout.no_data);
      sKeys.put("layout/pdf_rename_dialog_0", R.layout.pdf_rename_dialog);
      sKeys.put("layout/restore_dialog_0", R.layout.restore_dialog);
      sKeys.put("layout/selected_country_item_0", R.layout.selected_country_item);
      sKeys.put("layout/temp_0", R.layout.temp);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_month_screenshot_0", R.layout.view_month_screenshot);
      // Last of the 93 entries. The number of entries here, in INTERNAL_LAYOUT_ID_LOOKUP and among
      // the switch cases must stay equal. A layout present in one of them but not the others
      // either cannot be found by its tag or cannot be bound.
      sKeys.put("layout/view_year_screenshot_0", R.layout.view_year_screenshot);
    }
  }
}
