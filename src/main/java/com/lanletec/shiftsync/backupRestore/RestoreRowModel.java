package com.lanletec.shiftsync.backupRestore;

/**
 * One backup in a restore list. path is the zip path for a local backup and the Drive file id for
 * a Drive backup; timestamp is the modified time in millis, used for sorting.
 */
public class RestoreRowModel {
    private String title;
    private String path;
    private String dateModified;
    private String size;
    private Long timestamp;

    public RestoreRowModel() {
    }

    public RestoreRowModel(String title, String path, String dateModified, String size, long timestamp) {
        this.title = title;
        this.path = path;
        this.dateModified = dateModified;
        this.size = size;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
