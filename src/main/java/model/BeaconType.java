package model;

/** The kinds of beacon the settings name (`type`, stored by name in app.dao.BeaconDaoImpl). */
public enum BeaconType {
    EDDYSTONE,
    IBEACON
}
