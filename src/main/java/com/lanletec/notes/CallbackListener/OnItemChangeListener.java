/*
 * Declares a single callback that carries one boolean flag about an item change.
 */
package com.lanletec.notes.CallbackListener;

public interface OnItemChangeListener {
    void onItemChange(boolean b);
}
