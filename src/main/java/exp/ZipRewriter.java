/*
 * Copies a zip archive entry by entry into a new file, growing the extra field of each stored
 * entry with zero bytes so its data starts at a multiple of the alignment, then writes a new
 * central directory. Rewriter.rewrite reads the input two ways: as a ZipFile for entry metadata,
 * and as a RandomAccessFile for raw flag bytes and data. It writes through a CountingOutputStream,
 * whose byte count supplies each header's output offset. writeLocalEntries fills a list of
 * EntryInfo that writeCentralDirectory then reads, so the two must run in that order.
 */
package exp;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipRewriter {

    public static final String VALUE = Strings.decode("");

    /**
     * Used in the finally block of rewrite, where any of the three resources may still be null if
     * an earlier open threw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Per-entry record kept from the local pass for the central directory: offset is the output
     * position of the local header, flags the value written there, padding the zero bytes appended
     * to the extra field.
     */
    static class EntryInfo {
        public final ZipEntry entry;
        public final long offset;
        public final int flags;
        public final int padding;

        public EntryInfo(ZipEntry entry, long offset, int flags, int padding) {
            this.entry = entry;
            this.offset = offset;
            this.flags = flags;
            this.padding = padding;
        }
    }

    /**
     * Holds per-run state in its fields, so each instance is meant for one rewrite call.
     */
    public static class Rewriter {
        private final File inputFile;
        private final File outputFile;
        private final int alignment;

        private ZipFile zipFile;
        private RandomAccessFile randomInput;
        private CountingOutputStream output;

        /**
         * Filled in enumeration order by writeLocalEntries; the central directory lists entries in
         * this same order.
         */
        private final List<EntryInfo> entries = new ArrayList<>();
        /**
         * Read position in the input file, advanced by each header and data length; it is not the
         * output position.
         */
        private long offset = 0L;
        /**
         * Running sum of padding inserted so far, so the output position of an entry's data is
         * this.offset plus this sum.
         */
        private int paddingTotal = 0;

        public Rewriter(File inputFile, int alignment, File outputFile) {
            this.inputFile = inputFile;
            this.alignment = alignment;
            this.outputFile = outputFile;
        }

        public Rewriter(File inputFile, File outputFile) {
            // Defaults to 4-byte alignment.
            this(inputFile, 4, outputFile);
        }

        private void writeLocalEntries() throws IOException {
            // An empty archive writes no local entries; the central directory pass then emits only
            // the end record with zero entries.
            if (this.zipFile.size() == 0) {
                return;
            }
            Enumeration<? extends ZipEntry> enumeration = this.zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = enumeration.nextElement();

                // data descriptor flag as the input entry has it, UTF-8 flag always
                this.randomInput.seek(this.offset + 6);
                // Byte 6 of a local header is the low byte of its general purpose flags; masking
                // with 8 keeps only the data descriptor bit.
                int flags = (this.randomInput.read() & 8) | 0x800;
                long headerOffset = this.output.count;
                int extraLength = entry.getExtra() != null ? entry.getExtra().length : 0;
                int nameLength = entry.getName().getBytes(Strings.decode("")).length;
                long headerLength = extraLength + ZipEntry.LOCHDR + nameLength;

                // only stored entries are padded so that their data is aligned
                int padding = 0;
                if (entry.getMethod() == ZipEntry.STORED) {
                    int totalPadding = this.paddingTotal;
                    int align = this.alignment;
                    // Example with alignment 4, offset 0, a 5-byte name and no extra: headerLength
                    // is 30 + 5 = 35, so pad = (4 - 35 % 4) % 4 = 1 and the data starts at output
                    // byte 36. The outer % align turns a full 4 into 0 when already aligned.
                    int pad = (int) ((align - (this.offset + headerLength + totalPadding) % align) % align);
                    this.paddingTotal = totalPadding + pad;
                    padding = pad;
                }

                EntryInfo info = new EntryInfo(entry, headerOffset, flags, padding);
                entries.add(info);

                byte[] extra = entry.getExtra();
                byte[] newExtra;
                if (extra == null) {
                    newExtra = new byte[padding];
                    Arrays.fill(newExtra, (byte) 0);
                } else {
                    int newLength = extra.length + padding;
                    newExtra = new byte[newLength];
                    System.arraycopy(extra, 0, newExtra, 0, extra.length);
                    Arrays.fill(newExtra, extra.length, newLength, (byte) 0);
                }
                // The entry now carries the padded extra, so both the length and the bytes written
                // below include the padding.
                entry.setExtra(newExtra);

                // MS-DOS time and date
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(new Date(entry.getTime()));
                int time;
                int date;
                // Dates before 1980 cannot be encoded; 33 is (1 << 5) | 1, month 1 day 1 of the
                // 1980 base year.
                if (cal.get(Calendar.YEAR) < 1980) {
                    date = 33;
                    time = 0;
                } else {
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);
                    // Year offset in bits 9 and up, month (Calendar months start at 0) in bits 5
                    // to 8, day in bits 0 to 4. For 15 March 2021: (41 << 9) | (3 << 5) | 15 =
                    // 21103.
                    date = year - 1980 << 9 | (month + 1 << 5 | day);
                    int second = cal.get(Calendar.SECOND);
                    int minute = cal.get(Calendar.MINUTE);
                    // Seconds are stored halved. For 10:30:46: (10 << 11) | (30 << 5) | 23 =
                    // 21463.
                    time = cal.get(Calendar.HOUR_OF_DAY) << 11 | (second >> 1 | minute << 5);
                }

                // local file header
                output.writeInt(ZipEntry.LOCSIG);
                output.writeShort(20);
                output.writeShort(flags);
                output.writeShort(entry.getMethod());
                output.writeShort(time);
                output.writeShort(date);
                output.writeInt(entry.getCrc());
                output.writeInt(entry.getCompressedSize());
                output.writeInt(entry.getSize());
                output.writeShort(entry.getName().getBytes(Strings.decode("")).length);
                output.writeShort(entry.getExtra().length);
                output.write(entry.getName().getBytes(Strings.decode("")));
                output.write(entry.getExtra(), 0, entry.getExtra().length);

                // Uses the unpadded header length computed earlier, since this tracks the input
                // file, where no padding exists.
                this.offset += headerLength;

                // entry data, followed by a data descriptor when flagged: 16 bytes with its
                // signature, 12 without
                long dataLength;
                // When bit 3 is set, a data descriptor follows the data. Its optional signature is
                // detected by reading the four bytes after the compressed data; readInt is
                // big-endian, so the bytes are reversed before comparing to the little-endian
                // signature.
                if ((flags & 8) != 0) {
                    long compressedSize = entry.isDirectory() ? 0L : entry.getCompressedSize();
                    this.randomInput.seek(this.offset + compressedSize);
                    dataLength = (Integer.reverseBytes(this.randomInput.readInt()) == ZipEntry.EXTSIG ? 16L : 12L) + compressedSize;
                } else {
                    dataLength = entry.isDirectory() ? 0L : entry.getCompressedSize();
                }

                if (dataLength > 0L) {
                    this.randomInput.seek(this.offset);
                    byte[] buf = new byte[32768];
                    long copied = 0L;
                    // Copies in chunks of at most 32 KB and stops early if the input ends before
                    // dataLength bytes are read.
                    while (copied < dataLength) {
                        int read = this.randomInput.read(buf, 0, (int) Math.min(32768L, dataLength - copied));
                        if (read <= 0) {
                            break;
                        }
                        output.write(buf, 0, read);
                        copied = read + copied;
                    }
                }
                this.offset += dataLength;
            }
        }

        private void writeCentralDirectory() throws IOException {
            long startOffset = this.output.count;
            Iterator<EntryInfo> iterator = entries.iterator();
            while (iterator.hasNext()) {
                EntryInfo info = iterator.next();
                ZipEntry e = info.entry;

                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(new Date(e.getTime()));
                int time;
                int date;
                if (cal.get(Calendar.YEAR) < 1980) {
                    date = 33;
                    time = 0;
                } else {
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    date = cal.get(Calendar.YEAR) - 1980 << 9 | (month + 1 << 5 | day);
                    int second = cal.get(Calendar.SECOND);
                    int minute = cal.get(Calendar.MINUTE);
                    time = cal.get(Calendar.HOUR_OF_DAY) << 11 | (second >> 1 | minute << 5);
                }

                byte[] filenameBytes = e.getName().getBytes(Strings.decode(""));

                // central directory file header
                output.writeInt(ZipEntry.CENSIG);
                // Both the version made by and the version needed are written as 20, matching the
                // local header.
                output.writeShort(20);
                output.writeShort(20);
                output.writeShort(info.flags);
                output.writeShort(e.getMethod());
                output.writeShort(time);
                output.writeShort(date);
                output.writeInt(e.getCrc());
                output.writeInt(e.getCompressedSize());
                output.writeInt(e.getSize());
                output.writeShort(filenameBytes.length);

                // the alignment padding is left out of the central directory
                int extraLength = e.getExtra() != null ? e.getExtra().length - info.padding : 0;
                output.writeShort(extraLength);

                byte[] commentToWrite;
                if (e.getComment() != null) {
                    byte[] commentBytes = e.getComment().getBytes(Strings.decode(""));
                    // The length field is 16 bits, so the comment is cut to 65535 bytes here and
                    // again when its bytes are written.
                    output.writeShort(Math.min(commentBytes.length, 65535));
                    commentToWrite = commentBytes;
                } else {
                    output.writeShort(0);
                    commentToWrite = null;
                }

                // Disk number start, internal attributes and external attributes are all written
                // as zero.
                output.writeShort(0);
                output.writeShort(0);
                output.writeInt(0L);
                // Points back to the local header written for this entry.
                output.writeInt(info.offset);
                output.write(filenameBytes);
                if (e.getExtra() != null) {
                    output.write(e.getExtra(), 0, e.getExtra().length - info.padding);
                }
                if (commentToWrite != null) {
                    output.write(commentToWrite, 0, Math.min(commentToWrite.length, 65535));
                }
            }

            long endOffset = this.output.count;
            int entryCount = entries.size();

            // end of central directory record
            output.writeInt(ZipEntry.ENDSIG);
            output.writeShort(0);
            output.writeShort(0);
            output.writeShort(entryCount);
            output.writeShort(entryCount);
            output.writeInt(endOffset - startOffset);
            output.writeInt(startOffset);
            if (this.zipFile.getComment() != null) {
                byte[] zipFileCommentBytes = this.zipFile.getComment().getBytes(Strings.decode(""));
                output.writeShort(zipFileCommentBytes.length);
                output.write(zipFileCommentBytes);
            } else {
                output.writeShort(0);
            }
            this.output.flush();
        }

        /**
         * Any failure, including I/O errors, is rethrown wrapped in a RuntimeException after all
         * three resources have been closed.
         */
        public void rewrite() {
            try {
                this.zipFile = new ZipFile(this.inputFile);
                this.randomInput = new RandomAccessFile(this.inputFile, Strings.decode(""));
                this.output = new CountingOutputStream(new BufferedOutputStream(new FileOutputStream(this.outputFile), 32768));
                this.writeLocalEntries();
                this.writeCentralDirectory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                closeQuietly(this.zipFile);
                closeQuietly(this.randomInput);
                closeQuietly(this.output);
            }
        }
    }

    /**
     * Passes bytes to the wrapped stream and counts them, so count is the current output offset
     * that the headers record.
     */
    static class CountingOutputStream extends FilterOutputStream {
        private long count = 0L;

        public CountingOutputStream(OutputStream os) {
            super(os);
        }

        // little-endian 16 bit value
        public void writeShort(int value) throws IOException {
            this.write(value >>> 0 & 0xff);
            this.write(value >>> 8 & 0xff);
        }

        // little-endian 32 bit value
        public void writeInt(long value) throws IOException {
            this.write((int) (value >>> 0 & 0xffL));
            this.write((int) (value >>> 8 & 0xffL));
            this.write((int) (value >>> 16 & 0xffL));
            this.write((int) (value >>> 24 & 0xffL));
        }

        @Override
        public void write(int oneByte) throws IOException {
            this.out.write(oneByte);
            this.count += 1L;
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            this.out.write(buffer);
            this.count += buffer.length;
        }

        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            this.out.write(buffer, offset, length);
            this.count += length;
        }

        @Override
        public void close() throws IOException {
            super.close();
        }
    }
}
