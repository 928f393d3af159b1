/*
 * Turns a byte array into an uppercase hex string, two characters per byte with the high nibble
 * first, each byte appended to one shared builder.
 */
package pl.welmeza.sha3.utils;

import java.security.InvalidParameterException;

public class HexTools {
    public static String convertToHex(byte[] bytes) {
        if (bytes == null) {
            throw new InvalidParameterException("Bytes array cannot be null");
        }

        StringBuilder hexLineBuilder = new StringBuilder();
        for (byte currentByte : bytes) {
            append(currentByte, hexLineBuilder);
        }
        return hexLineBuilder.toString();
    }

    public static void append(byte currentByte, StringBuilder hexLineBuilder) {
        // Masking after the shift drops the sign-extended bits, so byte -1 gives high part 15, not
        // -1.
        byte highPart = (byte) ((currentByte >> 4) & 0xF);
        byte lowPart = (byte) (currentByte & 0xF);
        hexLineBuilder.append(convertDigitToHexValue(highPart));
        hexLineBuilder.append(convertDigitToHexValue(lowPart));
    }

    public static char convertDigitToHexValue(byte value) {
        // Values 10 to 15 map to 'A' to 'F', e.g. 11 gives 'B'.
        return (char) (value < 10 ? value + '0' : value + 'A' - 10);
    }
}
