/*
 * Click callback carrying a list position and a second int identifier.
 */
package com.lanletec.shiftsync.utils;

public interface OnRecyclerItemClick {

    public void onClick(int pos,int id);
}
