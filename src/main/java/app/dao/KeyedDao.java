/*
 * Declares lookup by app key, bulk insert and full deletion of DeviceConfig records.
 */
package app.dao;

import java.util.List;

import model.DeviceConfig;

public interface KeyedDao {

    List<DeviceConfig> findByAppKey(String appKey);

    void insertAll(List<DeviceConfig> surfaces);

    void clear();
}
