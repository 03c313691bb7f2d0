/*
 * Single callback that reports the position of a clicked item.
 */
package com.lanletec.shiftsync.Interface;

public interface ItemClickListener {
    void onClick(int pos);
}
