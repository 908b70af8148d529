/*
 * Decrypts a fixed table of DES-encrypted strings and returns them by a caller-supplied identity
 * and case number. The static initializer derives a seed, builds a DES key from it and decrypts
 * the packed segments of two embedded strings into the strings table, whose entries are themselves
 * ciphertext. lookupString folds the seed into the identity and, per case, picks a table number
 * and key constant. decryptString turns these into an index and a second DES key, decrypts that
 * entry once and keeps the plaintext in stringCache. decodeUtf8 turns each decrypted byte array
 * into text.
 */
package com.intellij.strings;

import com.intellij.ide.crypto.keys.KeySeed;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor {
    private static final long seed;

    private static final String[] strings;
    private static final String[] stringCache;

    static {
        // Both the table key and every lookup identity are XORed with this seed, so all key
        // constants in this class depend on its value.
        seed = KeySeed.create(647928658517476270L, -1213592773523926732L, null).derive(26578570515262L);
        try {
            String encryptedStringPart1 = "";
            String encryptedStringPart2 = "";
            long segmentLength = 16;

            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            // The key material is the seed XOR a constant, and its eight bytes become the DES key,
            // most significant first.
            long rawKey = seed ^ 0x07ad9f3c88a9aL;

            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte)(rawKey >>> 56);
            for (int i = 1; i < keyBytes.length; i++) {
                // Shifting left by i*8 and then unsigned right by 56 isolates byte i; for i=1 this
                // keeps bits 55 to 48.
                keyBytes[i] = (byte)(rawKey << i*8 >>> 56);
            }
            SecretKey secretKey = secretKeyFactory.generateSecret(new DESKeySpec(keyBytes));

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // An all-zero IV is used, and doFinal returns the cipher to this initialized state, so
            // each segment decrypts on its own with the same IV.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));

            // Ten slots: the segments of both parts together must not exceed ten, or nextWrite
            // runs past the array.
            strings = new String[10];
            int nextWrite = 0;
            // The first segment is 16 chars long; every following one is preceded by a char holding its length.
            int readPosition = -1;
            int len = encryptedStringPart1.length();
            while (true) {
                readPosition++;
                int s = readPosition;
                int n = readPosition + (int)segmentLength;
                // ISO-8859-1 maps each char from 0 to 255 to one byte, so the chars come back as
                // the raw ciphertext bytes.
                byte[] encryptedString = encryptedStringPart1.substring(s, n).getBytes("ISO-8859-1");
                // Interning makes equal plaintexts share one String instance.
                String decryptedString = decodeUtf8(cipher.doFinal(encryptedString)).intern();
                strings[nextWrite++] = decryptedString;
                readPosition += segmentLength;
                if (readPosition >= len) {
                    break;
                }
                // Trace: readPosition goes from -1 to 0 and reads chars 0 to 15, then moves to 16;
                // if text remains, char 16 holds the next length L, and the next pass reads chars
                // 17 to 16+L.
                segmentLength = encryptedStringPart1.charAt(readPosition);
            }
            // The second part starts again with a 16-char segment at its own start, while
            // nextWrite carries on so its entries follow those of part one.
            segmentLength = 16;
            readPosition = -1;
            len = encryptedStringPart2.length();
            while (true) {
                readPosition++;
                int s = readPosition;
                int n = readPosition + (int)segmentLength;
                byte[] encryptedString = encryptedStringPart2.substring(s, n).getBytes("ISO-8859-1");
                String decryptedString = decodeUtf8(cipher.doFinal(encryptedString)).intern();
                strings[nextWrite++] = decryptedString;
                readPosition += segmentLength;
                if (readPosition >= len) {
                    break;
                }
                segmentLength = encryptedStringPart2.charAt(readPosition);
            }

            // Filled lazily by decryptString, one slot per strings entry.
            stringCache = new String[10];
        } catch (Exception e) {
            // Checked crypto and encoding exceptions propagate unwrapped; thrown here, they
            // surface as ExceptionInInitializerError.
            throw sneakyThrow(e);
        }
    }

    public static String lookupString(long identity, int hash) {
        // The seed is removed from the identity, and each case then XORs it with its own constant
        // to form the entry's key.
        identity ^= seed;

        // Only cases 1 and 4 to 11 are recognized; any other value throws, with a message that is
        // also looked up from the table and followed by the hash.
        switch (hash) {
            case 1:
                return decryptString(6613, 0x18994cb105a15d47L ^ identity);
            case 4:
                return decryptString(20652, 0x46634a5769f8943fL ^ identity);
            case 5:
                return decryptString(5024, 0x2062c98901ec5730L ^ identity);
            case 6:
                return decryptString(1852, 0x04e4d89be308c3adL ^ identity);
            case 7:
                return decryptString(5742, 0x4c80d93fd19352f8L ^ identity);
            case 8:
                return decryptString(18941, 0x761c1f68bf180d6aL ^ identity);
            case 9:
                return decryptString(19334, 0x1d2381fd07540f12L ^ identity);
            case 10:
                return decryptString(30539, 0x171b478954fb33deL ^ identity);
            case 11:
                return decryptString(8130, 0x2a8684c21a54db58L ^ identity);
        }

        throw new IllegalArgumentException(decryptString(27953, 0x462003a14e90a9aaL ^ identity) + hash);
    }

    // Bytes below 192 map directly to chars; 110xxxxx and 1110xxxx lead bytes start two- and three-byte sequences.
    private static String decodeUtf8(byte[] bytes) {
        int c;
        int len = bytes.length;
        // Each char consumes at least one byte, so len chars always suffice, and the result is
        // trimmed to chararr_count.
        char[] chars = new char[len];
        int chararr_count = 0;

        for (int count = 0; count < len; count++) {
            c = bytes[count] & 0xff;
            if (c < 192) {
                chars[chararr_count++]=(char)c;
            } else if (c < 224) {
                count++;
                // Example: bytes C3 A9 give (0x03 << 6) | 0x29 = 0xE9.
                chars[chararr_count++]=(char)(((c & 0x1F) << 6) | (bytes[count] & 0x3F));
            } else if (count < len - 2) {
                count++;
                int high = ((c & 0x0F) << 12) | ((bytes[count] & 0x3F) << 6);
                count++;
                chars[chararr_count++]=(char)(high | (bytes[count] & 0x3F));
            }
        }

        return new String(chars,0,chararr_count);
    }

    /**
     * Keyed by thread id, so each thread reuses its own Cipher, SecretKeyFactory and zero IV
     * across lookups.
     */
    private static final Map threadResources = new HashMap(13);
    private static String decryptString(int encryptedStringNumber, long messageId) {
        try {
            // The low 15 bits of messageId, the caller's number and a constant are XORed into the
            // table index, which must fall in 0 to 9 or the array access throws.
            encryptedStringNumber = encryptedStringNumber ^ (int)(messageId & 0x7fff) ^ 0x5eb3;
            // Each entry is decrypted at most once; later calls return the cached plaintext.
            if (stringCache[encryptedStringNumber] == null) {
                Cipher cipher;
                DESKeySpec desKeySpec;
                SecretKeyFactory secretKeyFactory;
                Object[] resources;
                IvParameterSpec param;
                try {
                    Long threadId = Long.valueOf(Thread.currentThread().getId());
                    if ((resources = (Object[])threadResources.get(threadId)) == null) {
                        resources = new Object[]{Cipher.getInstance("DES/CBC/PKCS5Padding"),
                                SecretKeyFactory.getInstance("DES"),
                                new IvParameterSpec(new byte[8])
                        };
                        threadResources.put(threadId, resources);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("", e);
                }
                cipher = (Cipher) resources[0];
                secretKeyFactory = (SecretKeyFactory) resources[1];
                param = (IvParameterSpec) resources[2];

                byte[] keyBytes = new byte[8];
                // All 64 bits of messageId become this entry's DES key, packed the same way as in
                // the static initializer.
                long rawKey = messageId;
                keyBytes[0] = (byte)(rawKey >>> 56);
                for (int i = 1; i < keyBytes.length; i++) {
                    keyBytes[i] = (byte)(rawKey << i*8 >>> 56);
                }
                desKeySpec = new DESKeySpec(keyBytes);
                SecretKey key = secretKeyFactory.generateSecret(desKeySpec);
                // The per-thread cipher is initialized again on every miss because each entry uses
                // a different key.
                cipher.init(Cipher.DECRYPT_MODE, key, param);

                byte[] encryptedString = strings[encryptedStringNumber].getBytes("ISO-8859-1");
                stringCache[encryptedStringNumber] = decodeUtf8(cipher.doFinal(encryptedString));
            }
            return stringCache[encryptedStringNumber];
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given exception unchanged, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so any Throwable passes the compiler;
        // callers write throw sneakyThrow(e) so the compiler also sees that path end.
        throw (T) thrown;
    }
}
