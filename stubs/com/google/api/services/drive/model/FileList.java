// Stand-in for the Drive API client's model FileList: one page of a file listing.
package com.google.api.services.drive.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class FileList extends GenericJson {
    @Key
    private List<File> files;

    public List<File> getFiles() { return files; }

    public FileList setFiles(List<File> files) { this.files = files; return this; }
}
