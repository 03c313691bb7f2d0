/*
 * Draws home-screen widgets from WidgetModel entries kept in AppPref, each entry tied to one
 * widget id. The configure activity saves an entry and calls updateAppWidget directly; later, the
 * system's onEnabled and onUpdate callbacks read the saved list and redraw matching widgets, and
 * onDeleted drops entries through ConfigurableWidgetConfigureActivity.deleteTitlePref. The saved
 * list is the only state these paths share, so a widget with no saved entry is never drawn here.
 */
package com.lanletec.notes.WidgetClass;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.RemoteViews;

import com.lanletec.notes.Activty.RenderWidgetActivity;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.model.WidgetModel;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.utils.AppPref;

import java.util.List;

/**
 * Widget provider whose widgets are drawn only from the WidgetModel entries saved in AppPref.
 */
public class ConfigurableWidget extends AppWidgetProvider {

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, WidgetModel model) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.configurable_widget);
        // A notes id of "0" marks a widget whose note has been deleted
        if (model.getWidget_NotesId().equalsIgnoreCase("0")) {
            views.setTextViewText(R.id.tvWidget, "Note" + "\n" + "Deleted!");
            // Clearing the click intent stops a tap from opening a note that no longer exists.
            views.setOnClickPendingIntent(R.id.relMain, null);
        } else {

            Intent intent = new Intent(context, RenderWidgetActivity.class);
            intent.putExtra("widgetNotesId", model.getWidget_NotesId());
            // A distinct action per widget id keeps the PendingIntents apart, because they share
            // request code 0 and Intent equality ignores extras; without it, two widgets could
            // open the same note.
            intent.setAction(String.valueOf(appWidgetId));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            // Type NOTES shows the title alone; other types append the count, e.g. "List(3)".
            views.setTextViewText(R.id.tvWidget, model.getWidget_NotesType() == Constant.NOTES ? model.getWidget_Title() : model.getWidget_Title() + "(" + model.getWidget_Count() + ")");

            // The stored color string goes through Color.parseColor, which throws on a value it
            // cannot read.
            views.setInt(R.id.relMain, "setBackgroundColor", Color.parseColor(model.getWidget_Color()));
            views.setOnClickPendingIntent(R.id.relMain, pendingIntent);
        }
        Log.d("WidgetTest", "updateAppWidget" + appWidgetId + model.getWidget_Title());
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d("ConfigurableWidget", "onDeleted called");

        for (int appWidgetId : appWidgetIds) {
            // Removing the saved entry means later redraws skip this id.
            ConfigurableWidgetConfigureActivity.deleteTitlePref(context, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        List<WidgetModel> widgetModelList = AppPref.getWidgetDataList();
        if (widgetModelList == null) return;
        for (WidgetModel model : widgetModelList) {
            // onEnabled runs when the first widget of this provider is added, and it redraws every
            // saved entry, not only the ids the system names.
            updateAppWidget(context, AppWidgetManager.getInstance(context), model.getWidget_mAppWidgetId(), model);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Redraws each widget the system asks for that has a saved entry.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        List<WidgetModel> widgetModelList = AppPref.getWidgetDataList();
        if (widgetModelList == null) return;
        for (WidgetModel model : widgetModelList) {
            for (int appWidgetId : appWidgetIds) {
                // Ids with no saved entry are left as they are; if two entries share an id, each
                // redraws it and the later one in the list wins.
                if (model.getWidget_mAppWidgetId() == appWidgetId) {
                    updateAppWidget(context, appWidgetManager, appWidgetId, model);
                }
            }
        }
    }
}
