package app.dao;

import java.util.List;

import model.GeoZoneEntity;

/**
 * The geo-zone database table data access object
 */
public interface GeoZoneDao {
    /**
     * Delete all records from the geo-zone table in the database
     */
    void deleteAll();

    /**
     * Query the geo-zone table from the database for an associated app key
     * @param appKey The application key to query the database for
     * @return The list of geo-zones associated with the application key
     */
    List<GeoZoneEntity> getByAppKey(final String appKey);

    /**
     * Insert a whole list of geo-zones into the database
     * @param geo_zones The list of geo-zones to insert into the database
     */
    void insertAll(final List<GeoZoneEntity> geo_zones);
}
