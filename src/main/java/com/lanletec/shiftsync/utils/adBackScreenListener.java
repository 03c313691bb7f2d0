package com.lanletec.shiftsync.utils;

/**
 * Called by MainActivity.BackPressedAd once the interstitial step is over, so the caller goes on
 * with what the tap asked for.
 */
public interface adBackScreenListener {
    void BackScreen();
}
