/*
 * Shows the second intro page: onCreateView inflates the intro_fragment_second layout through data
 * binding and returns its root as the fragment's view.
 */
package com.lanletec.shiftsync.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.IntroFragmentSecondBinding;

/**
 * Intro page two of three; its picture and text come from the intro_fragment_second layout.
 */
public class IntroFragmentSecond extends Fragment {

    /**
     * Reassigned on every onCreateView, so it points at the most recently created view.
     */
    IntroFragmentSecondBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; container only supplies layout parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.intro_fragment_second, container, false);
        return binding.getRoot();
    }
}
