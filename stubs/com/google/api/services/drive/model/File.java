// Stand-in for the Drive API client's model File: the metadata of one Drive file, as JSON.
package com.google.api.services.drive.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Only these seven metadata fields are declared here, unlike the library's File, which has many
 * more; other JSON keys stay in the GenericJson map.
 */
public final class File extends GenericJson {
    @Key
    private String id;
    @Key
    private String name;
    @Key
    private String mimeType;
    @Key
    private List<String> parents;
    @Key
    @JsonString
    private Long size;
    @Key
    private DateTime createdTime;
    @Key
    private DateTime modifiedTime;

    public String getId() { return id; }

    public File setId(String id) { this.id = id; return this; }

    public String getName() { return name; }

    public File setName(String name) { this.name = name; return this; }

    public String getMimeType() { return mimeType; }

    public File setMimeType(String mimeType) { this.mimeType = mimeType; return this; }

    public List<String> getParents() { return parents; }

    public File setParents(List<String> parents) { this.parents = parents; return this; }

    public Long getSize() { return size; }

    public File setSize(Long size) { this.size = size; return this; }

    public DateTime getCreatedTime() { return createdTime; }

    public File setCreatedTime(DateTime createdTime) { this.createdTime = createdTime; return this; }

    public DateTime getModifiedTime() { return modifiedTime; }

    public File setModifiedTime(DateTime modifiedTime) { this.modifiedTime = modifiedTime; return this; }
}
