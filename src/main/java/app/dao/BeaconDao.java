/*
 * Declares lookup by app key, bulk insert and full deletion of beacons.
 */
package app.dao;

import java.util.List;

import model.Beacon;

public interface BeaconDao {

    List<Beacon> findByAppKey(String appKey);

    void insertAll(List<Beacon> beaconList);

    void clear();
}
