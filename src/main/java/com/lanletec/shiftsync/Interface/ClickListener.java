/*
 * Callback pair that reports a list position, either for a plain click or for an edit request.
 */
package com.lanletec.shiftsync.Interface;

public interface ClickListener {

    void onClick(int position);

    void onEdit(int position);
}
