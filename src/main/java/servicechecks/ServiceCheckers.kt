package servicechecks

/** The location service check (checkers.GpsEnabledChecker) under this package's name. */
typealias GpsEnabledChecker = checkers.GpsEnabledChecker

/** The Bluetooth check (checkers.BluetoothEnabledChecker) under this package's name. */
typealias BluetoothEnabledChecker = checkers.BluetoothEnabledChecker
