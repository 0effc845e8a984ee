package bluetooth

/** Android versions that differ in the Bluetooth permissions they need. */
enum class AndroidVersion {
    UNDER_ANDROID_12,
    ANDROID_12_AND_OVER,
}
