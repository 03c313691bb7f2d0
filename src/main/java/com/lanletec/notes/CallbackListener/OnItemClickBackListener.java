/*
 * Click and long-click callbacks, each given the view and the item position.
 */
package com.lanletec.notes.CallbackListener;

import android.view.View;

public interface OnItemClickBackListener {
    void onItemClicked(View v, int position);

    void onItemLongClicked(View v, int position);
}
