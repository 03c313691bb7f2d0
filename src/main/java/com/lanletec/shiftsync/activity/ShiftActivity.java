/*
 * Lists the stored shifts from DBHelper's shift DAO in a RecyclerView with swipe and drag, sorted
 * by ShiftMast.shiftMastComparatorNewFirst. It opens NewShiftActivity to add a shift or edit a
 * tapped one. Each result that reports isChanged is applied to the in-memory list by add, replace
 * or remove, then the empty state and the sort are refreshed without re-reading the database. Back
 * returns isChanged to the caller with result code 103.
 */
package com.lanletec.shiftsync.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.ShiftAdapter;
import com.lanletec.shiftsync.databinding.ActivityShiftBinding;
import com.lanletec.shiftsync.helper.DBHelper;
import com.lanletec.shiftsync.model.ShiftMast;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.BetterActivityResult;
import com.lanletec.shiftsync.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.List;

public class ShiftActivity extends AppCompatActivity {
    ActivityShiftBinding shiftBinding;
    List<ShiftMast> shiftMastList;
    ShiftAdapter shiftAdapter;
    DBHelper dbHelper;
    /**
     * Position of the last tapped row, sent to the editor as the "position" extra.
     */
    int pos;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Set from a result only when that result reports a change, and never reset, so it records
     * whether anything changed during this visit.
     */
    boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shiftBinding = DataBindingUtil.setContentView(ShiftActivity.this, R.layout.activity_shift);

        Ad_Global.loadBanner(this,shiftBinding.frmMainBannerView,shiftBinding.frmShimmer,shiftBinding.bannerView);

        shiftBinding.rlTop.headerTitle.setText("Available Shifts");

        init();
        setAdapter();
        onClick();
        getBackCall();

    }

    /**
     * The empty list is a placeholder that setAdapter replaces with the DAO result.
     */
    private void init() {
        shiftMastList = new ArrayList<>();
        dbHelper = DBHelper.getInstance(ShiftActivity.this);
    }

    private void setAdapter() {
        // The adapter receives this list object, and later edits change it in place rather than
        // replacing it.
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        noData();

        shiftBinding.rvShift.setLayoutManager(new LinearLayoutManager(ShiftActivity.this));
        // A tapped row opens the editor in update mode with that shift.
        shiftAdapter = new ShiftAdapter(ShiftActivity.this, shiftMastList, position -> {
            pos = position;
            Intent intent = new Intent(ShiftActivity.this, NewShiftActivity.class);
            intent.putExtra("shift", shiftMastList.get(position));
            intent.putExtra("isUpdate", true);
            intent.putExtra("position", pos);
            activityLauncher.launch(intent, result -> {
                // Results with no extras, or with isChanged false, change nothing, for example
                // when the editor is left without saving.
                if (result.getData() != null && result.getData().getExtras() != null) {
                    Intent intent1 = result.getData();
                    if (intent1.getExtras().getBoolean("isChanged")) {
                        isChanged = intent1.getExtras().getBoolean("isChanged");
                        ShiftMast shiftMast = (ShiftMast) intent1.getExtras().get("shiftMast");
                        if (intent1.getExtras().getBoolean("isUpdate")) { // update
                            if (intent1.getExtras().getBoolean("isDelete")) {
                                // remove and indexOf find the entry through ShiftMast.equals, not
                                // by position. If no equal entry exists, indexOf returns -1 and
                                // set throws.
                                shiftMastList.remove(shiftMast);
                            } else {
                                shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                            }
                        } else {
                            shiftMastList.add(shiftMast);
                        }
                        // Shown again because scrolling down may have hidden it.
                        shiftBinding.fabNewShift.setVisibility(View.VISIBLE);
                        noData();
                        sort();
                    }
                }
            });
        });
        // Built on the adapter and handed to it, then attached to the list further down, so rows
        // can be swiped and dragged.
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(shiftAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeAndDragHelper);
        shiftAdapter.setTouchHelper(itemTouchHelper);

        shiftBinding.rvShift.setAdapter(shiftAdapter);

        shiftBinding.rvShift.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button and scrolling up shows it; dy of 0 leaves it
                // as it is.
                if (dy > 0) {
                    shiftBinding.fabNewShift.setVisibility(View.GONE);
                } else if (dy < 0) {
                    shiftBinding.fabNewShift.setVisibility(View.VISIBLE);
                }
            }
        });

        itemTouchHelper.attachToRecyclerView(shiftBinding.rvShift);
        sort();
    }

    private void onClick() {
        shiftBinding.fabNewShift.setOnClickListener(v -> {
            Intent intent = new Intent(ShiftActivity.this, NewShiftActivity.class);

            // No extras are sent, so the editor opens in add mode; its result is applied the same
            // way as an edit.
            activityLauncher.launch(intent, result -> {
                if (result.getData() != null && result.getData().getExtras() != null) {
                    Intent intent1 = result.getData();
                    if (intent1.getExtras().getBoolean("isChanged")) {
                        isChanged = intent1.getExtras().getBoolean("isChanged");
                        ShiftMast shiftMast = (ShiftMast) intent1.getExtras().get("shiftMast");
                        if (intent1.getExtras().getBoolean("isUpdate")) { // update
                            if (intent1.getExtras().getBoolean("isDelete")) {
                                shiftMastList.remove(shiftMast);
                            } else {
                                shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                            }
                        } else {
                            shiftMastList.add(shiftMast);
                        }
                        noData();
                        sort();
                    }
                }
            });
        });

        shiftBinding.rlTop.backBtn.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /**
     * A full re-sort, then a redraw of every row, so any order left by a drag is replaced by the
     * comparator's order.
     */
    private void sort() {
        shiftMastList.sort(ShiftMast.shiftMastComparatorNewFirst);
        shiftAdapter.notifyDataSetChanged();
    }

    private void getBackCall() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("isChanged", isChanged);
                // Returns code 103 rather than RESULT_OK, so the caller must check for 103.
                setResult(103, intent);
                finish();
            }
        });
    }

    /**
     * Shows the no-data view in place of the list while the list is empty.
     */
    private void noData() {
        if (shiftMastList.isEmpty()) {
            shiftBinding.rvShift.setVisibility(View.GONE);
            shiftBinding.noData.setVisibility(View.VISIBLE);
        } else {
            shiftBinding.rvShift.setVisibility(View.VISIBLE);
            shiftBinding.noData.setVisibility(View.GONE);
        }
    }

}
