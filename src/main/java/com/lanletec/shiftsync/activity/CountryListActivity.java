/*
 * Lets the user pick a holiday country from the fixed table Constant.holidayList and returns the
 * pick to the calling activity as result extras. Rows are built once from the table's first and
 * second columns. A header toggle swaps the title for a search field whose text filters the list
 * by country name, ignoring case. The header back button and the system back action both go
 * through one callback, which first leaves search mode and only then finishes the screen.
 */
package com.lanletec.shiftsync.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.notes.Utility.Constant;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.SelectedCountryAdapter;
import com.lanletec.shiftsync.databinding.ActivityCountryListBinding;
import com.lanletec.shiftsync.model.HolidayIdModel;
import com.lanletec.shiftsync.utils.Ad_Global;

import java.util.ArrayList;

public class CountryListActivity extends AppCompatActivity {
    ActivityCountryListBinding binding;
    SelectedCountryAdapter adapter;
    boolean isSearch = false;
    /**
     * The full unfiltered list, built when the activity is created. filter restores it whenever
     * the search text is empty.
     */
    ArrayList<HolidayIdModel> stringsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_list);
        Ad_Global.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        getBackCall();

        // Values sent by the caller under list_data go to the adapter unchanged. This is null when
        // the caller sends no such extra.
        ArrayList<String> strings = getIntent().getStringArrayListExtra("list_data");

        for (String[] country : Constant.holidayList) {
            stringsList.add(new HolidayIdModel(country[0], country[1]));
        }

        adapter = new SelectedCountryAdapter(this, stringsList, new SelectedCountryAdapter.MyAdapterInterface() {
            @Override
            public void onClick(String selectedCountry, String holidayId) {
                // The chosen name and its holiday id are returned with RESULT_OK under the keys
                // countryHoliday and holidayId, and the screen closes at once.
                setResult(RESULT_OK, new Intent().putExtra("countryHoliday", selectedCountry).putExtra("holidayId", holidayId));
                finish();
            }

            @Override
            public void removeCLick(int position, String value) {

            }
        }, strings, false);
        binding.header.headerTitle.setText("Select Holiday Country");
        // Routed through the dispatcher so the header back button shares the search-closing logic
        // registered in getBackCall.
        binding.header.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.header.headerLastButton.setVisibility(View.VISIBLE);
        binding.header.headerLastButton.setImageResource(R.drawable.option_search);
        binding.header.headerLastButton.setOnClickListener(v -> {
            if (isSearch) {
                isSearch = false;
                binding.header.searchETV.setVisibility(View.GONE);
                binding.header.headerTitle.setVisibility(View.VISIBLE);
                binding.header.headerLastButton.setImageResource(R.drawable.option_search);
                // Clearing the text also fires afterTextChanged with an empty string. The explicit
                // filter call below restores the full list either way.
                closeKeyboard(binding.header.searchETV);
                binding.header.searchETV.getText().clear();
                filter("");
            } else {
                isSearch = true;
                binding.header.searchETV.setVisibility(View.VISIBLE);
                binding.header.headerTitle.setVisibility(View.GONE);
                binding.header.headerLastButton.setImageResource(R.drawable.close_icon);
            }
        });

        binding.header.searchETV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        binding.countryNameRV.setLayoutManager(new LinearLayoutManager(this));
        binding.countryNameRV.setAdapter(adapter);
        binding.countryNameRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so it does not cover the list while
                // the user scrolls.
                closeKeyboard(binding.header.searchETV);
            }
        });
    }

    /**
     * Keeps each country whose lowercased name contains the lowercased text, e.g. "AN" keeps every
     * name containing "an" in any case. Empty text returns the full stored list instead of
     * scanning the table.
     */
    private void filter(String text) {
        ArrayList<HolidayIdModel> temp = new ArrayList<>();
        if (!text.isEmpty()) {
            for (String[] country : Constant.holidayList) {
                if (country[0].toLowerCase().contains(text.toLowerCase())) {
                    temp.add(new HolidayIdModel(country[0], country[1]));
                }
            }
        } else {
            temp.addAll(stringsList);
        }
        adapter.listUpdate(temp);
    }

    /**
     * Hides the soft keyboard using the given view's window token. Exceptions are swallowed, so a
     * call with no keyboard showing has no effect.
     */
    public void closeKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    private void getBackCall() {
        // Registered enabled, so this callback takes every back press. In search mode it only
        // restores the header and the full list; otherwise it finishes the activity.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isSearch) {
                    isSearch = false;
                    binding.header.searchETV.setVisibility(View.GONE);
                    binding.header.headerTitle.setVisibility(View.VISIBLE);
                    binding.header.headerLastButton.setImageResource(R.drawable.option_search);
                    filter("");
                    closeKeyboard(binding.header.searchETV);
                    binding.header.searchETV.getText().clear();
                } else {
                    finish();
                }
            }
        });
    }
}
