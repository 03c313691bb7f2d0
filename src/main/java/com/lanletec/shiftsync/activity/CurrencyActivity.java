/*
 * Shows a searchable list of currencies and returns the one the user taps. The header's last
 * button and the back press both toggle a search field. While it is open, each text change narrows
 * the adapter's list through filter. Tapping a row saves its code and name to AppPref, sends its
 * symbol back to the caller as the result and closes the screen. The isSearch flag is the state
 * shared by the header button, the back callback and the search UI.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.CurrencyAdapter;
import com.lanletec.shiftsync.databinding.ActivityCurrencyBinding;
import com.lanletec.shiftsync.model.CurrencyModel;
import com.lanletec.shiftsync.utils.Ad_Global;
import com.lanletec.shiftsync.utils.AppPref;
import com.lanletec.shiftsync.utils.Currency;

import java.util.ArrayList;
import java.util.List;

public class CurrencyActivity extends AppCompatActivity {

  ActivityCurrencyBinding binding;
  CurrencyAdapter adapter;
  /**
   * True while the search field is showing. Both the header button and the back callback read it,
   * so they close the search before they do anything else.
   */
  boolean isSearch = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_currency);

    Ad_Global.loadBanner(this,
        binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    getBackCall();
    binding.header.headerTitle.setText("Currency");
    binding.header.headerLastButton.setVisibility(View.VISIBLE);
    binding.header.headerLastButton.setImageResource(R.drawable.option_search);
    binding.currencyRV.setLayoutManager(new LinearLayoutManager(CurrencyActivity.this));


    // The tapped position is looked up in adapter.getArrayList(), not in Currency.CurrencyList().
    // After filtering, row positions refer to the filtered list, so indexing the full list would
    // pick the wrong currency.
    adapter = new CurrencyAdapter(CurrencyActivity.this, Currency.CurrencyList(), position -> {
      AppPref.setStringData("CurrencyCode", adapter.getArrayList().get(position).getCurrencyCode());
      AppPref.setStringData("CurrencyName", adapter.getArrayList().get(position).getCurrencyName());
      // The caller receives the symbol under the "setCoinSymbol" extra with RESULT_OK. The code
      // and name are kept in preferences instead.
      setResult(RESULT_OK,
          new Intent().putExtra("setCoinSymbol", adapter.getArrayList().get(position).getSymbol()));
      finish();

    });


    // Any change in scroll state hides the keyboard, so the list is not covered while the user
    // browses results.
    binding.currencyRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        closeKeyboard(binding.header.searchETV);
      }
    });
    binding.currencyRV.setAdapter(adapter);


    binding.header.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

    binding.header.headerLastButton.setOnClickListener(v -> {
      if (isSearch) {
        isSearch = false;
        binding.header.searchETV.setVisibility(View.GONE);
        binding.header.headerTitle.setVisibility(View.VISIBLE);
        binding.header.headerLastButton.setImageResource(R.drawable.option_search);
        // Closing the search restores the full list before the text is cleared. The adapter is
        // then complete no matter what the text watcher does with the empty text.
        filter("");
        binding.header.searchETV.getText().clear();
        closeKeyboard(binding.header.searchETV);
      } else {
        isSearch = true;
        binding.header.searchETV.setVisibility(View.VISIBLE);
        binding.header.searchETV.requestFocus();
        binding.header.headerTitle.setVisibility(View.GONE);
        binding.header.headerLastButton.setImageResource(R.drawable.close_icon);
      }
    });

    binding.header.searchETV.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        filter(editable.toString());
      }
    });
  }


  /**
   * Matching is a case-insensitive substring test on either the code or the name. For example,
   * "eu" keeps a currency whose code is "EUR". An empty string skips matching and passes every
   * entry of Currency.CurrencyList() to the adapter.
   */
  private void filter(String text) {
    List<CurrencyModel> dataList = new ArrayList<>();
    if (!text.isEmpty()) {
      for (CurrencyModel s : Currency.CurrencyList()) {
        if (
            s.getCurrencyCode().toLowerCase().contains(text.toLowerCase())
                || s.getCurrencyName().toLowerCase().contains(text.toLowerCase())
        ) {
          dataList.add(s);
        }
      }
    } else {
      dataList.addAll(Currency.CurrencyList());
    }
    adapter.listUpdate(dataList);
  }


  private void getBackCall() {
    // The callback is enabled from the start, so it handles every back press. With search open it
    // only closes the search and resets the list. Only a second press finishes the screen.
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

  /**
   * Exceptions from the input method lookup or the hide call are ignored. If they happen, the
   * keyboard simply stays as it is.
   */
  public void closeKeyboard(View view) {
    try {
      InputMethodManager imm = (InputMethodManager) view.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception e) {
    }
  }
}
