/*
 * Lists the device calendars stored by the import step and lets the user switch each one's
 * selection on or off. Each toggle is written to the database right away. The first row is always
 * kept selected and ignores taps. A back press returns RESULT_OK with an isChange flag, so the
 * caller knows whether any selection changed.
 */
package com.lanletec.shiftsync.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.CalendarListAdapter;
import com.lanletec.shiftsync.databinding.ActivityExportCalendarBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.CalenderMast;

import java.util.ArrayList;
import java.util.List;

public class ExportCalendar extends AppCompatActivity implements View.OnClickListener {

  ActivityExportCalendarBinding binding;
  DBHelper appDatabase;
  List<CalenderMast> DatabaseList = new ArrayList<>();
  CalendarListAdapter adapter;

  /**
   * Becomes true after the first toggle and never goes back to false. It is sent back with the
   * result on back press.
   */
  boolean isChange = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_export_calendar);

    appDatabase = DBHelper.getInstance(this);
    DatabaseList = appDatabase.calenderDAO().getImportList();
    // Row 0 is forced on and stored, so it stays selected on every later visit. With no device
    // calendar imported the list is empty and shows nothing.
    if (!DatabaseList.isEmpty() && !DatabaseList.get(0).isSelected()) {
      DatabaseList.get(0).setSelected(true);
      appDatabase.calenderDAO().UpdateCalendarMast(DatabaseList.get(0));
    }
    binding.toolbar.headerTitle.setText("Import calendars");
    clicks();
    setAdapter();
    getBackCall();
    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
    binding.recycle.setLayoutAnimation(controller);
  }

  private void clicks() {
    binding.toolbar.backBtn.setOnClickListener(this);
  }


  private void setAdapter() {
    // Taps on position 0 are ignored, which keeps the row forced on in onCreate selected. For
    // other rows the flipped flag is saved through the DAO first, and only then is the row
    // redrawn.
    adapter = new CalendarListAdapter(this, DatabaseList, position -> {
      CalenderMast model = DatabaseList.get(position);
      if (position != 0) {
        model.setSelected(!model.isSelected());
        appDatabase.calenderDAO().UpdateCalendarMast(model);
        DatabaseList.set(position, model);
        adapter.notifyItemChanged(position);
        isChange = true;
      }
    });
    binding.recycle.setLayoutManager(new LinearLayoutManager(ExportCalendar.this, RecyclerView.VERTICAL, false));
    binding.recycle.setAdapter(adapter);

  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.backBtn) {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }


  private void getBackCall() {
    // The launching intent itself is reused as the result data with the isChange extra added. The
    // result code is RESULT_OK even when nothing changed.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        Intent data = getIntent();
        data.putExtra("isChange", isChange);
        setResult(RESULT_OK, data);
        finish();
      }
    });
  }
}
