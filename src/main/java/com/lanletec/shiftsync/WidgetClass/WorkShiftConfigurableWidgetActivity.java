/*
 * Configuration screen shown when a widget is placed. It lists the stored calendars, lets the user
 * pick one, and saves the choice as a widget-to-calendar entry in AppPref. init uses the binding
 * and calenderMastList that setBinding fills, so setBinding must run first. The done button saves
 * the entry, draws the widget through WorkShiftConfigurableWidget.updateAppWidget, and returns
 * RESULT_OK. deleteCalendarPref removes an entry when the provider reports a deleted widget.
 */
package com.lanletec.shiftsync.WidgetClass;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletec.notes.Activty.BaseActivity;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.activity.MainActivity;
import com.lanletec.shiftsync.databinding.ActivityWorkShiftWidgetBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;
import com.lanletec.shiftsync.utils.AddDefault;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class WorkShiftConfigurableWidgetActivity extends BaseActivity {


    private AppWidgetManager widgetManager;
    /**
     * Stays INVALID unless the launch intent carries a widget id.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    ActivityWorkShiftWidgetBinding binding;
    DBHelper database;
    List<CalenderMast> calenderMastList = new ArrayList<>();
    /**
     * Empty until a row is tapped. The done button refuses to save while it is empty.
     */
    String CalanderId = "";

    WorkshiftWidgetCalnderAdapter adapter;

    /**
     * Removal matches by widget id alone, because WorkshiftWidgetModel.equals compares only that
     * field, so a model built from just the id finds the saved entry. List.remove drops only the
     * first match.
     */
    public static void deleteCalendarPref(Context context, int appWidgetId) {
        List<WorkshiftWidgetModel> workshiftWidgetModelList = AppPref.getWorkshiftWidgetDataList();
        if (workshiftWidgetModelList != null) {
            workshiftWidgetModelList.remove(new WorkshiftWidgetModel(appWidgetId));
            AppPref.setWorkshiftWidgetDataList(workshiftWidgetModelList);
        }
    }

    /**
     * Starts from the saved list, so adding one entry keeps the others when the list is written
     * back.
     */
    List<WorkshiftWidgetModel> widgetModelList = new ArrayList<>();

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_shift_widget);
        database = DBHelper.getInstance(this);
        widgetModelList = AppPref.getWorkshiftWidgetDataList();
        if (widgetModelList == null) {
            widgetModelList = new ArrayList<>();
        }

        List<CalenderMast> calenderMastList1 = new ArrayList<>();
        calenderMastList1.addAll(database.calenderDAO().getCalenderMastsList());

        // With no calendars stored, the table is cleared, defaults are added and the list is read
        // again, so the picker shows the default entries.
        if (calenderMastList1.isEmpty()) {
            database.calenderDAO().deleteAllcalenderMast();
            AddDefault.addDefaultCalendarMast(database);
            calenderMastList.addAll(database.calenderDAO().getCalenderMastsList());

        } else {
            calenderMastList.addAll(calenderMastList1);
        }
        getBackCall();

    }

    @Override
    public void init() {
        // The result is set to cancelled first, so leaving by back or finish without saving tells
        // the host not to keep the widget.
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }
        widgetManager = AppWidgetManager.getInstance(WorkShiftConfigurableWidgetActivity.this);
        setRecyclerView();
    }

    private void getBackCall() {
        // Back simply finishes, leaving the cancelled result in place.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    @Override
    public void setViewListener() {
        binding.rlTop.headerTitle.setText(getString(R.string.workshift_wdget_configuration));
        binding.rlTop.backBtn.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        binding.rlTop.headerLastButton.setVisibility(View.VISIBLE);
        binding.rlTop.headerLastButton.setImageResource(R.drawable.done_white_icon);
        binding.rlTop.headerLastButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#008EE4")));
        // Saves only once a calendar has been chosen.
        binding.rlTop.headerLastButton.setOnClickListener(v -> {
            if (CalanderId.isEmpty()) {
                AppConstants.showSnackBar(binding.getRoot(), "Choose any one calender for widget.");
                return;
            }
            Intent intent = new Intent(WorkShiftConfigurableWidgetActivity.this, MainActivity.class);
            intent.putExtra("CalanderId", CalanderId);
            intent.putExtra("fromWidget", true);
            intent.setAction(String.valueOf(mAppWidgetId)); // Set the action to a unique value

            WorkshiftWidgetModel widgetModel = new WorkshiftWidgetModel(CalanderId, mAppWidgetId);

            // Saved before drawing, so later onUpdate calls find this mapping.
            widgetModelList.add(widgetModel);
            AppPref.setWorkshiftWidgetDataList(widgetModelList);

            WorkShiftConfigurableWidget.updateAppWidget(WorkShiftConfigurableWidgetActivity.this, widgetManager, mAppWidgetId, CalanderId);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // RESULT_OK with the widget id tells the host to keep the widget.
            setResult(RESULT_OK, resultValue);
            finish();
        });


    }


    public void setRecyclerView() {
        binding.rvCalander.setHasFixedSize(true);
        binding.rvCalander.setLayoutManager(new LinearLayoutManager(this));
        // The initial selection of -1 marks no row. A tap stores that row's calendar id into
        // CalanderId.
        adapter = new WorkshiftWidgetCalnderAdapter(this, calenderMastList, -1, (viewId, position) -> CalanderId = calenderMastList.get(position).getCalenderId());
        binding.rvCalander.setAdapter(adapter);
    }


}
