package net.pelvevik.android.ips;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

/**
 * Utilities for decoding beacon advertisement payloads.
 */
class BeaconCodec {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. For example, byte -1 masks to
     * 0xFF and gives "FF".
     */
    private static String toHex(final byte[] bytes) {
        final char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask stops sign extension, so negative bytes do not index past the 16-digit
            // table.
            final int v = bytes[i] & 0xFF;
            out[i * 2] = HEX_DIGITS[v >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(out);
    }

    /**
     * Returns a new array holding a's bytes followed by b's. Neither input is changed.
     */
    private static byte[] concat(final byte[] a, final byte[] b) {
        final byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * Converts a UUID to its 16 byte representation.
     */
    public static byte[] uuidToBytes(final UUID uuid) {
        // The most significant half is written first, in big-endian order. This matches how
        // parseIBeaconUuid rebuilds a UUID from 16 bytes.
        final ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    /**
     * Extracts the UID encoded in an Eddystone-UID service data payload.
     *
     * @param data Service data from the scan record.
     * @return String formatted as namespace:instance, or null if the payload is too short.
     */
    public static String toEddystoneUid(final byte[] data) {
        // Only 12 bytes are required. Missing instance bytes from 12 to 17 are zero-filled by
        // copyOfRange rather than rejected.
        if (data == null || data.length < 12) {
            Log.e("IPS_BEACON_HELPER", "Failed to parse Eddystone service data");
            return null;
        }
        final byte[] namespace = Arrays.copyOfRange(data, 2, 12);
        // The 6 instance bytes get two zero bytes in front to make 8. They are then read as a
        // non-negative big-endian long. For example, instance 00 00 00 00 01 00 gives 256.
        final byte[] instance = concat(new byte[]{0, 0},
                Arrays.copyOf(Arrays.copyOfRange(data, 12, 18), 6));
        // The namespace is bytes 2 to 11, giving 20 hex digits.
        return toHex(namespace) + ":" + ByteBuffer.wrap(instance).getLong();
    }

    /**
     * Parses an iBeacon formatted manufacturer data payload.
     *
     * @param scanRecord Raw scan record bytes.
     * @return formatted UUID:major:minor or null if not an iBeacon.
     */
    public static String parseIBeaconUuid(final byte[] scanRecord) {
        // Walks the advertisement structures one by one. Each structure starts with its own length
        // byte.
        int startByte = 0;
        boolean patternFound = false;
        try {
            while (!patternFound && startByte + 6 < scanRecord.length) {
                // Matches a manufacturer-specific structure with id 0x004C (low byte first)
                // followed by 0x02 0x15.
                if ((scanRecord[startByte + 1] == (byte) 0xFF) &&
                        (scanRecord[startByte + 2] == 0x4C) &&
                        (scanRecord[startByte + 3] == 0x00) &&
                        (scanRecord[startByte + 4] == 0x02) &&
                        (scanRecord[startByte + 5] == 0x15)) {
                    patternFound = true;
                } else {
                    // Skips over the length byte and the structure it covers.
                    startByte += (scanRecord[startByte] & 0xFF) + 1;
                }
            }
            if (patternFound) {
                final byte[] uuidBytes = Arrays.copyOfRange(scanRecord, startByte + 6, startByte + 22);
                // Major and minor are unsigned big-endian 16-bit values. For example, bytes 0x01
                // 0x02 give 258.
                final int major = (scanRecord[startByte + 22] & 0xFF) * 0x100 + (scanRecord[startByte + 23] & 0xFF);
                final int minor = (scanRecord[startByte + 24] & 0xFF) * 0x100 + (scanRecord[startByte + 25] & 0xFF);
                final ByteBuffer bb = ByteBuffer.wrap(uuidBytes);
                final UUID uuid = new UUID(bb.getLong(), bb.getLong());
                // The result has the form lowercase-uuid:major:minor.
                return uuid + ":" + major + ":" + minor;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // A truncated record ends up here and returns null instead of throwing.
            Log.e("IPS_BEACON_HELPER", "Failed to parse BT scan");
        }
        return null;
    }

    /**
     * Converts a hex string into the corresponding byte array.
     *
     * @param str Hex representation of the data.
     * @return byte array.
     */
    public static byte[] hexToBytes(final String str) {
        // Expects an even number of hex digits, two per output byte. For example, "0A1F" gives
        // {0x0A, 0x1F}.
        final int len = str.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                    + Character.digit(str.charAt(i + 1), 16));
        }
        return data;
    }
}
