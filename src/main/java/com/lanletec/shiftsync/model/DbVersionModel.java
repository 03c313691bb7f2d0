package com.lanletec.shiftsync.model;

/**
 * One row of the dbVersion table.
 */
public class DbVersionModel {
    int versionNumber;

    public DbVersionModel(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }
}
