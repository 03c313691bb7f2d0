/*
 * Declares a single no-argument callback through which a drag is requested.
 */
package com.lanletec.notes.CallbackListener;

public interface StartDragListener {
    void requestDrag();
}
