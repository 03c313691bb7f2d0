/*
 * Configuration screen that the widget host opens when a widget is placed: it reads the new widget
 * id from the launch extras, shows a dialog for choosing a note, a color and a count, and on save
 * stores a WidgetModel in AppPref, draws the widget through ConfigurableWidget.updateAppWidget and
 * returns RESULT_OK. The result starts as RESULT_CANCELED, so leaving without saving makes the
 * host drop the widget. deleteTitlePref is the static path ConfigurableWidget uses to remove an
 * entry when a widget is deleted.
 */
package com.lanletec.notes.WidgetClass;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lanletec.notes.Activty.BaseActivity;
import com.lanletec.notes.Activty.RenderWidgetActivity;
import com.lanletec.notes.CallbackListener.OnWidgetButtonDialogClick;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.model.NotesCombine;
import com.lanletec.notes.model.WidgetModel;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableWidgetConfigureActivity extends BaseActivity {

    /**
     * Stays INVALID_APPWIDGET_ID when the launch intent carries no id, which sends init to
     * finish().
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    DBHelper database;
    private AppWidgetManager widgetManager;
    private RemoteViews views;
    /**
     * Must hold the whole saved list, because onWidgetSave appends to it and writes it back in
     * full; if it were left empty, that write would replace every stored entry with just the new
     * one.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();

    public static void deleteTitlePref(Context context, int appWidgetId) {
        List<WidgetModel> widgetModelList = AppPref.getWidgetDataList();
        if (widgetModelList == null) return;
        // List.remove matches with WidgetModel's equals, so an entry is removed only if a model
        // built from the id alone compares equal to it, and only the first match goes.
        widgetModelList.remove(new WidgetModel(appWidgetId));
        AppPref.setWidgetDataList(widgetModelList);
    }

    @Override
    public void setBinding() {
        database = DBHelper.getInstance(ConfigurableWidgetConfigureActivity.this);

        setContentView(R.layout.activity_widget_configure);
        widgetModelList = AppPref.getWidgetDataList();
        // A null saved list becomes an empty one so the save callback can append to it.
        if (widgetModelList == null) widgetModelList = new ArrayList<>();
    }

    @Override
    public void init() {
        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        widgetManager = AppWidgetManager.getInstance(this);

        AllDialog.WidgetConfigurationDilog(ConfigurableWidgetConfigureActivity.this, activityLauncher,
                new OnWidgetButtonDialogClick() {
                    @Override
                    public void onWidgetSave(NotesCombine model, String color, String count) {

                        Intent intent = new Intent(ConfigurableWidgetConfigureActivity.this, RenderWidgetActivity.class);
                        intent.putExtra("widgetNotesId", model.getNotesModel().getNotesId());
                        intent.setAction(String.valueOf(mAppWidgetId));
                        // Notes of type NOTES take titleOrBody as the label and other types take
                        // only the title; the count string is stored alongside and shown by
                        // updateAppWidget as, for example, "Title(3)".
                        WidgetModel widgetModel = new WidgetModel(model.getNotesModel().getNotesId(),
                                model.getNotesModel().getNotesType() == Constant.NOTES ? model.getNotesModel().titleOrBody() : model.getNotesModel().getTitle(), color, count, mAppWidgetId, model.getNotesModel().getNotesType(), model.getNotesModel());
                        widgetModelList.add(widgetModel);
                        // Saving before drawing means later onUpdate calls find this id in the
                        // list.
                        AppPref.setWidgetDataList(widgetModelList);
                        ConfigurableWidget.updateAppWidget(ConfigurableWidgetConfigureActivity.this, widgetManager,
                                mAppWidgetId, widgetModel);


                        Intent resultValue = new Intent();
                        // The host keeps the widget only when the result is OK and carries the
                        // same id.
                        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                        setResult(RESULT_OK, resultValue);
                        finish();


                    }

                    @Override
                    public void onCancel() {
                        // Goes through the back dispatcher, so the CANCELED result set in init
                        // stays in place if the activity finishes this way.
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });


    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setViewListener() {

    }
}
