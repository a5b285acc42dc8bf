/*
 * Parses and rebuilds a string pool chunk. read validates the header, loads the offset tables,
 * copies the string bytes and style ints, then decodes each entry in one of two encodings picked
 * by a flag bit. The table keeps the header fields, the style data and the old string-data size,
 * and write reuses them to emit a chunk for a replacement string array, so write needs a table
 * produced by read. get, indexOf and addAllTo serve the decoded strings, which are null where
 * decoding failed.
 */
package exp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.List;

public class StringTable {
    /**
     * Both decoders are static and shared by every table; decode picks one per call from the
     * table's encoding flag.
     */
    private static final CharsetDecoder utf8Decoder = Charset.forName(StringCipher.decrypt("")).newDecoder();
    private static final CharsetDecoder utf16Decoder = Charset.forName(StringCipher.decrypt("")).newDecoder();

    private String[] strings;
    /**
     * Byte length of the string data as read, before any padding is added; write compares it with
     * the new padded size to move the styles offset.
     */
    private int stringDataSize;
    private int chunkSize;
    private int flags;
    private boolean utf8;
    private int stylesOffset;
    /**
     * Style offsets and style ints are never interpreted here; write copies them back unchanged.
     */
    private int[] styleOffsets;
    private int[] styleData;
    private int styleCount;

    private static void checkRange(int start, int length, int limit) throws IOException {
        // Compares against limit - length rather than start + length so a huge length cannot
        // overflow: start 10, length 5, limit 14 throws because 10 > 9.
        if (start < 0 || length < 0 || start > limit - length) {
            throw new IOException("String pool entry out of bounds");
        }
    }

    private static int readUShort(byte[] data, int pos) {
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        return (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
    }

    // One byte for values up to 0x7F, otherwise two bytes with the high bit set on the first.
    protected static byte[] encodeInt(int val) {
        // For 200, the high part 0 is ORed with 0x80, giving bytes 0x80 and 0xC8.
        if ((val & 0x7F) == val) return new byte[]{(byte) val};
        else return new byte[]{(byte) ((val >>> 8) | 0x80), (byte) (val & 0xFF)};
    }

    public static StringTable read(BitReader in) throws IOException {
        StringTable t = new StringTable();
        // The chunk header is seven ints (28 bytes): this fixed value, chunk size, string count,
        // style count, flags, strings offset and styles offset.
        in.expectInt(1835009, 0);
        int chunkSize = in.readInt();
        t.chunkSize = chunkSize;
        int stringCount = in.readInt();
        int styleCount = in.readInt();
        t.styleCount = styleCount;
        int flags = in.readInt();
        t.flags = flags;
        int stringsOffset = in.readInt();
        int stylesOffset = in.readInt();
        t.stylesOffset = stylesOffset;

        // The offset tables must fit between the 28-byte header and the string data: with 3
        // strings and 1 style, stringsOffset must be at least 28 + 12 + 4 = 44.
        if (stringCount < 0 || styleCount < 0 || stringsOffset < 0 || stylesOffset < 0
                || (stringCount > 0 && 28L + 4L * stringCount + 4L * styleCount > stringsOffset)
                || (stylesOffset != 0 && stylesOffset < stringsOffset)
                || chunkSize < Math.max(stringsOffset, stylesOffset)) {
            throw new IOException("Invalid string pool header");
        }

        int[] stringOffsets = in.read(stringCount);
        if (styleCount != 0) {
            t.styleOffsets = in.read(styleCount);
        }

        boolean utf8;
        // Flag bit 0x100 selects the varint-length entry form; otherwise entries carry a 16-bit
        // length.
        if ((flags & 0x100) != 0) {
            utf8 = true;
        } else {
            utf8 = false;
        }
        t.utf8 = utf8;

        int end;
        if (stylesOffset == 0) {
            end = chunkSize;
        } else {
            end = stylesOffset;
        }
        // String data runs from stringsOffset to the styles block, or to the end of the chunk when
        // there are no styles.
        int dataSize = end - stringsOffset;
        t.stringDataSize = dataSize;
        byte[] data = new byte[dataSize];
        in.readFully(data);

        if (stylesOffset != 0) {
            int stylesSize = chunkSize - stylesOffset;
            // Style data is read as whole ints, so a size that is not a multiple of four leaves
            // bytes that are skipped next, keeping the reader at the chunk end.
            t.styleData = in.read(stylesSize / 4);
            // skip the bytes left over after the last whole int
            int remaining = stylesSize % 4;
            if (remaining >= 1) {
                while (remaining > 0) {
                    in.skipByte();
                    remaining--;
                }
            }
        }

        t.strings = new String[stringOffsets.length];
        int index = 0;
        for (int offset : stringOffsets) {
            int start;
            int length;
            if (t.utf8) {
                // Each entry starts with two varints; the first, which write fills with the char
                // count, is only stepped over, and the second gives the byte length of the text.
                // Each byte is bounds-checked before readVarInt touches it.
                checkRange(offset, 1, data.length);
                checkRange(offset, (data[offset] & 0x80) != 0 ? 2 : 1, data.length);
                int lengthPos = offset + readVarInt(data, offset)[1];
                checkRange(lengthPos, 1, data.length);
                checkRange(lengthPos, (data[lengthPos] & 0x80) != 0 ? 2 : 1, data.length);
                int[] byteLength = readVarInt(data, lengthPos);
                start = lengthPos + byteLength[1];
                length = byteLength[0];
            } else {
                // The 16-bit prefix counts code units, so the byte length is twice it.
                checkRange(offset, 2, data.length);
                length = readUShort(data, offset) * 2;
                start = offset + 2;
            }
            // Checked for both encodings before decoding, so a bad offset or length throws instead
            // of reading past the data.
            checkRange(start, length, data.length);
            t.strings[index] = decode(start, length, t.utf8, data);
            index++;
        }
        return t;
    }

    private static String decode(int offset, int length, boolean utf8, byte[] src) {
        try {
            return (utf8 ? utf8Decoder : utf16Decoder)
                    .decode(ByteBuffer.wrap(src, offset, length)).toString();
        } catch (CharacterCodingException e) {
            // Malformed bytes yield a null entry rather than failing the whole table.
            return null;
        }
    }

    // Returns the decoded value and the number of bytes it took.
    private static int[] readVarInt(byte[] src, int i) {
        boolean longKey = (src[i] & 0x80) != 0;
        if (longKey) {
            // Bytes 0x81 0x02 give (1 << 8) | 2 = 258 in 2 bytes.
            int v = (((int) (src[i] & 0x7f)) << 8) |
                ((int) (src[i + 1] & 0xff));
            return new int[]{v, 2};
        } else {
            return new int[]{src[i] & 0x7f, 1};
        }
    }

    public int size() {
        return strings.length;
    }

    public int indexOf(String s) {
        int index = -1;
        if (s != null) {
            for (int i = 0; i < strings.length; i++) {
                if (s.equals(get(i))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    public String get(int index) {
        String s = null;
        // A negative index gives null; an index at or past size() throws from the array access.
        if (index >= 0) s = strings[index];
        return s;
    }

    public void addAllTo(List<String> l) {
        for (int i = 0, sz = size(); i < sz; i++) {
            l.add(get(i));
        }
    }

    /**
     * Builds the whole chunk for the given strings, keeping this table's flags, encoding, style
     * count and style data from read.
     */
    public void write(String[] strings, BigEndianWriter writer) throws IOException {
        ByteArrayOutputStream bData = new ByteArrayOutputStream();
        BigEndianWriter dataWriter = new BigEndianWriter(bData);
        int count = strings.length;
        int[] stringOffsets = new int[count];
        ByteArrayOutputStream stringDataBuffer = new ByteArrayOutputStream();
        BigEndianWriter stringDataWriter = new BigEndianWriter(stringDataBuffer);
        if (utf8) {
            int offset = 0;
            for (int p = 0; p < count; p++) {
                String str = strings[p];
                // Offsets are relative to the start of the string data; each entry is char count,
                // byte count, bytes and a zero terminator.
                stringOffsets[p] = offset;
                byte[] charCount = encodeInt(str.toCharArray().length);
                byte[] bytes = str.getBytes(StringCipher.decrypt(""));
                byte[] byteCount = encodeInt(bytes.length);
                offset = offset + charCount.length + byteCount.length + bytes.length + 1;
                stringDataWriter.writeBytes(charCount);
                stringDataWriter.writeBytes(byteCount);
                stringDataWriter.writeBytes(bytes);
                stringDataWriter.writeByte(0);
            }
        } else {
            int offset = 0;
            for (int p = 0; p < count; p++) {
                char[] chars = strings[p].toCharArray();
                stringOffsets[p] = offset;
                // Each entry takes a 2-byte length, two bytes per char and a 2-byte terminator:
                // "ab" takes 8 bytes.
                offset = offset + (chars.length * 2 + 4);
                stringDataWriter.writeShort((short) chars.length);
                for (char ch : chars) stringDataWriter.writeChar(ch);
                stringDataWriter.writeShort((short) 0);
            }
        }

        // pad the string data to a multiple of four bytes
        int dataSize = stringDataBuffer.size();
        // Example: 13 bytes leave remainder 1, so 3 zero bytes are appended for 16.
        int remainder = dataSize % 4;
        int paddedSize;
        if (remainder != 0) {
            int padding = 4 - remainder;
            for (int n = 0; n < padding; n++) {
                stringDataBuffer.write(0);
            }
            paddedSize = dataSize + padding;
        } else {
            paddedSize = dataSize;
        }
        byte[] stringData = stringDataBuffer.toByteArray();

        int oldSize = stringDataSize;
        int stylesStart = stylesOffset;
        int newStylesStart;
        if (stylesStart == 0) {
            newStylesStart = 0;
        } else {
            // The styles block moves by the data-size change plus 4 bytes per added string: old
            // offset 1000, old size 400, new padded size 420, one more string gives 1024.
            newStylesStart = stylesStart + (paddedSize - oldSize) + (count - this.strings.length) * 4;
        }

        writer.writeInt(1835009);
        dataWriter.writeInt(count);
        dataWriter.writeInt(styleCount);
        dataWriter.writeInt(flags);
        // Strings start right after the 28-byte header and the two offset tables.
        dataWriter.writeInt((styleCount + count) * 4 + 28);
        dataWriter.writeInt(newStylesStart);
        dataWriter.writeIntArray(stringOffsets);
        if (styleCount != 0) {
            for (int value : styleOffsets) {
                dataWriter.writeInt(value);
            }
        }
        dataWriter.writeBytes(stringData);
        int[] styles = styleData;
        if (styles != null) {
            dataWriter.writeIntArray(styles);
        }
        dataWriter.close();

        // The body is buffered so its length is known before the size field is written.
        byte[] chunk = bData.toByteArray();
        bData.close();
        // The extra 8 covers the fixed value and this size int, matching read's use of the size as
        // the whole chunk length.
        writer.writeInt(chunk.length + 8);
        writer.writeBytes(chunk);
    }
}
