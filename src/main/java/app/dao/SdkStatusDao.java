/*
 * Declares fetching a DeviceStatus by device id, inserting one, and clearing all.
 */
package app.dao;

import net.pelvevik.android.core.DeviceStatus;

public interface SdkStatusDao {

    DeviceStatus get(String deviceId);

    void insert(DeviceStatus deviceStatus);

    void clear();
}
