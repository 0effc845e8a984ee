/*
 * Declares fetching GeoSettings by app key, inserting one, and clearing all.
 */
package app.dao;

import model.GeoSettings;

public interface SettingsDao {

    GeoSettings get(String appKey);

    void insert(GeoSettings settings);

    void clear();
}
