package com.lanletec.shiftsync.helper.dao;

import com.lanletec.shiftsync.model.DbVersionModel;

/**
 * The dbVersion table holds the schema version the data was written with.
 */
public interface DbVersionDAO
{
    void insert(DbVersionModel dbVersionModel);

    void deleteAll();
}
