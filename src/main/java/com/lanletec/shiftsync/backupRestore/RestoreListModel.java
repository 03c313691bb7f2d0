package com.lanletec.shiftsync.backupRestore;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * Model of a restore list screen: the backups, and the texts shown when there are none. The list
 * is shared with the adapter and changed in place by the screen.
 */
public class RestoreListModel extends BaseObservable {
    private ArrayList<RestoreRowModel> arrayList;
    private String noDataText;
    private String noDataDetail;

    public ArrayList<RestoreRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    /**
     * True while the list has at least one backup.
     */
    public boolean isListData() {
        return arrayList != null && !arrayList.isEmpty();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}
