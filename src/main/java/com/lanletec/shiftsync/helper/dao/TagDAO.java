/*
 * Declares adding and listing tags, and looking up one tag's icon or name by its id.
 */
package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.TagMast;

import java.util.List;

public interface TagDAO
{
    void addTagMast(TagMast tagMast);

    List<TagMast> getTagMasts();

    String getTagIcon(String id);

    String getTagName(String id);
}
