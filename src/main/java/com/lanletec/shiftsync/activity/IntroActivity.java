/*
 * Three-page onboarding pager with dot indicators. "Next" moves forward one page. On the last
 * page, or on "Skip", it opens SettingsActivity with fromStart set. It also marks the info screen
 * as seen, which FirstActivity checks so the intro is not shown again.
 */
package com.lanletec.shiftsync.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.adapter.IntroViewPagerAdapter;
import com.lanletec.shiftsync.databinding.ActivityIntroBinding;
import com.lanletec.shiftsync.fragment.IntroFragmentFirst;
import com.lanletec.shiftsync.fragment.IntroFragmentSecond;
import com.lanletec.shiftsync.fragment.IntroFragmentThird;
import com.lanletec.shiftsync.utils.AppPref;

public class IntroActivity extends AppCompatActivity {

    IntroViewPagerAdapter adapter;
    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);

        adapter = new IntroViewPagerAdapter(this);
        adapter.addFragment(new IntroFragmentFirst());
        adapter.addFragment(new IntroFragmentSecond());
        adapter.addFragment(new IntroFragmentThird());

        // A limit of 3 keeps all three pages alive, so swiping back does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);

        binding.dotsIndicator.attachTo(binding.viewPager);

        binding.nextBtn.setOnClickListener(view -> {
            // Index 2 is the third and last page, where the button leaves for settings. The
            // setCurrentItem call below still runs in that case, but there is no later page to
            // move to.
            if (binding.viewPager.getCurrentItem() == 2) {
                startActivity(new Intent(IntroActivity.this, SettingsActivity.class).putExtra("fromStart", true));
                AppPref.setIsInfoScreen(true);
                finish();
            }
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        });

        binding.skipBtn.setOnClickListener(view -> {
            startActivity(new Intent(IntroActivity.this, SettingsActivity.class).putExtra("fromStart", true));
            AppPref.setIsInfoScreen(true);
            finish();
        });


    }

}
