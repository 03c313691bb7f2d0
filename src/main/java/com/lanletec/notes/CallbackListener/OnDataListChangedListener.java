/*
 * Declares a single no-argument callback signalling that a data list has changed.
 */
package com.lanletec.notes.CallbackListener;

public interface OnDataListChangedListener {
    void onDataListChanged();
}
