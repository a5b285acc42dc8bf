/*
 * Copies a zip archive byte for byte into a new file and pads the extra field of each stored
 * (uncompressed) entry so the entry's data starts at a multiple of the alignment, four bytes by
 * default. ZipAligner reads entry metadata through ZipFile and raw entry bytes through a
 * RandomAccessFile. It writes local headers and data first, recording each entry's output offset
 * and padding in an EntryInfo, and then writes the central directory and end record from that
 * list. LittleEndianOutputStream supplies the zip byte order and a running byte count that serves
 * as the current output offset.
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
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * Charset for entry names and comments; name lengths and the bytes written both use it, so
     * length fields match the bytes that follow.
     */
    public static final String ENCODING = StringDecoder.decode("");

    /**
     * Rewrites a zip file so that the data of every stored entry starts on an alignment boundary.
     */
    public static class ZipAligner {
        private final File inputFile;
        private final int alignment;
        private final File outputFile;

        public ZipAligner(File inputFile, int alignment, File outputFile) {
            this.inputFile = inputFile;
            this.alignment = alignment;
            this.outputFile = outputFile;
        }

        public ZipAligner(File inputFile, File outputFile) {
            this(inputFile, 4, outputFile);
        }

        /**
         * These fields hold state for one run and are never reset, so each instance supports a
         * single align() call.
         */
        private LittleEndianOutputStream output;
        private RandomAccessFile randomAccess;
        private final List<EntryInfo> entries = new ArrayList<>();
        /**
         * Read position in the input file, advanced by each entry's original header size and data
         * length.
         */
        private long offset = 0;

        /**
         * Sum of padding inserted so far, which is how far the output has shifted ahead of the
         * input.
         */
        private int paddingTotal = 0;
        private ZipFile zipFile;

        /**
         * The ZipFile supplies entry metadata, the RandomAccessFile supplies raw compressed bytes,
         * and output is buffered in 32 KiB. copyEntries must run first, because
         * writeCentralDirectory needs the recorded entries and the final output count. Any failure
         * is rethrown unchecked, and all three handles are closed in every case.
         */
        public void align() {
            try {
                zipFile = new ZipFile(inputFile);

                randomAccess = new RandomAccessFile(inputFile, StringDecoder.decode(""));
                output = new LittleEndianOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile), 32768));

                copyEntries();
                writeCentralDirectory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                closeQuietly(zipFile);
                closeQuietly(randomAccess);
                closeQuietly(output);
            }
        }

        private void copyEntries() throws IOException {
            if (zipFile.size() == 0) {
                return;
            }

            Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();

            while (zipEntries.hasMoreElements()) {
                ZipEntry entry = zipEntries.nextElement();
                int nameLength = entry.getName().getBytes(ENCODING).length;
                int extraLength = entry.getExtra() == null ? 0 : entry.getExtra().length;

                // Bit 3 marks a data descriptor after the data of non-stored entries. Bit 11 is
                // the zip language-encoding flag that marks names as UTF-8.
                int flags = 0;
                if (entry.getMethod() != ZipEntry.STORED) {
                    flags |= 8;
                }
                flags |= 1 << 11;
                long inOffset = offset;
                // Output position before this entry's local header is written; the central
                // directory later points here.
                long outOffset = output.count;

                // Stored entries get zero padding in the extra field so their data is aligned
                int paddingBefore = 0;
                if (entry.getMethod() == ZipEntry.STORED) {
                    // Adding paddingTotal turns the input position of the data into its output
                    // position before this entry's own padding. With alignment 4, LOCHDR 30, an
                    // 11-byte name, no extra and nothing padded yet, inOffset is 41, so 3 bytes of
                    // padding move the data to 44. The outer modulo makes an already aligned
                    // offset need 0 rather than 4.
                    inOffset += ZipEntry.LOCHDR + nameLength + extraLength + paddingTotal;

                    int alignmentBytes = (int) ((alignment - (inOffset % alignment)) % alignment);
                    paddingBefore = alignmentBytes;

                    paddingTotal += paddingBefore;
                }

                EntryInfo entryInfo = new EntryInfo(entry, outOffset, flags, paddingBefore);
                entries.add(entryInfo);

                // Padding is appended as zero bytes after any existing extra data, so existing
                // extra fields stay intact and only the extra length grows.
                byte[] entryExtra = entry.getExtra();
                if (entryExtra == null) {
                    entryExtra = new byte[paddingBefore];
                    Arrays.fill(entryExtra, (byte) 0);
                } else {
                    byte[] oldExtra = entryExtra;
                    entryExtra = new byte[oldExtra.length + paddingBefore];
                    System.arraycopy(oldExtra, 0, entryExtra, 0, oldExtra.length);
                    Arrays.fill(entryExtra, oldExtra.length, entryExtra.length, (byte) 0);
                }
                entry.setExtra(entryExtra);

                output.writeInt(ZipEntry.LOCSIG);
                output.writeShort(20);

                output.writeShort(flags);
                output.writeShort(entry.getMethod());
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(new Date(entry.getTime()));
                int time, date;
                // DOS timestamps cannot encode years before 1980, so such entries get time 0 and
                // date 0x21, which is day 1, month 1, year offset 0.
                if (cal.get(Calendar.YEAR) < 1980) {
                    time = 0;
                    date = 0x21;
                } else {
                    // Day in bits 0-4, month in 5-8 and years since 1980 from bit 9; time holds
                    // seconds/2, minutes from bit 5 and hours from bit 11. For 2020-03-15 10:30:20
                    // this gives date 15 | 96 | 20480 = 20591 and time 10 | 960 | 20480 = 21450.
                    date = (cal.get(Calendar.DAY_OF_MONTH) | ((cal.get(Calendar.MONTH) + 1) << 5) | ((cal.get(Calendar.YEAR) - 1980) << 9));
                    time = ((cal.get(Calendar.SECOND) >> 1) | (cal.get(Calendar.MINUTE) << 5) | (cal
                            .get(Calendar.HOUR_OF_DAY) << 11));
                }
                output.writeShort(time);
                output.writeShort(date);
                output.writeInt(entry.getCrc());
                output.writeInt(entry.getCompressedSize());
                output.writeInt(entry.getSize());
                output.writeShort(entry.getName().getBytes(ENCODING).length);
                // This length includes the padding; the central directory copy of the extra leaves
                // it out.
                output.writeShort(entry.getExtra().length);
                output.write(entry.getName().getBytes(ENCODING));
                output.write(entry.getExtra(), 0, entry.getExtra().length);

                // Advanced by the original extra length, not the padded one, because offset tracks
                // the input file, where no padding exists.
                offset += ZipEntry.LOCHDR + nameLength + extraLength;

                long bytesLeft = 0;
                // For entries with a data descriptor, its EXTHDR bytes are copied along with the
                // data, so a directory entry with bit 3 set still copies just the descriptor.
                if ((flags & 8) != 0) {
                    bytesLeft = entry.isDirectory() ? 0 : entry.getCompressedSize();
                    bytesLeft += ZipEntry.EXTHDR;

                } else {
                    bytesLeft = entry.isDirectory() ? 0 : entry.getCompressedSize();
                }
                if (bytesLeft > 0) {
                    randomAccess.seek(offset);
                    long bytesCopied = 0;
                    byte[] buffer = new byte[32 * 1024];

                    // Copies in chunks of at most 32 KiB and stops early if the input ends before
                    // bytesLeft is reached.
                    while (bytesCopied < bytesLeft) {
                        int read = randomAccess.read(buffer, 0, (int) Math.min(buffer.length, bytesLeft - bytesCopied));
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                        bytesCopied += read;
                    }
                }

                offset += bytesLeft;
            }
        }

        /**
         * Output count before the first central record is the directory's start offset, and the
         * difference after the last record is its size. Both go into the end record.
         */
        private void writeCentralDirectory() throws IOException {
            long startCentralDirectory = output.count;
            for (EntryInfo entryInfo : entries) {
                ZipEntry entry = entryInfo.entry;

                int time, date;
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(new Date(entry.getTime()));

                if (cal.get(Calendar.YEAR) < 1980) {
                    time = 0;
                    date = 0x21;
                } else {
                    // Same DOS packing as the local header, built step by step; shifts bind
                    // tighter than |, so each line ORs a shifted field onto the previous value.
                    date = cal.get(Calendar.DAY_OF_MONTH);
                    date = (cal.get(Calendar.MONTH) + 1 << 5 | date);
                    date = (cal.get(Calendar.YEAR) - 1980 << 9 | date);
                    time = cal.get(Calendar.SECOND) >> 1;
                    time = (cal.get(Calendar.MINUTE) << 5 | time);
                    time = (cal.get(Calendar.HOUR_OF_DAY) << 11 | time);
                }

                output.writeInt(ZipEntry.CENSIG);
                // Both "version made by" and "version needed" are written as 20.
                output.writeShort(20);
                output.writeShort(20);
                output.writeShort(entryInfo.generalFlags);
                output.writeShort(entry.getMethod());
                output.writeShort(time);
                output.writeShort(date);
                output.writeInt(entry.getCrc());
                output.writeInt(entry.getCompressedSize());
                output.writeInt(entry.getSize());
                byte[] nameBytes = entry.getName().getBytes(ENCODING);
                output.writeShort(nameBytes.length);
                // Strips the alignment padding, so the central extra field matches the entry's
                // extra before padding.
                output.writeShort(entry.getExtra() != null ? entry.getExtra().length - entryInfo.extraPadding : 0);
                byte[] commentBytes = null;
                if (entry.getComment() != null) {
                    commentBytes = entry.getComment().getBytes(ENCODING);
                    // The zip field is 16 bits, so longer comments are clipped to 0xffff here and
                    // again when the bytes are written.
                    output.writeShort(Math.min(commentBytes.length, 0xffff));
                } else {
                    output.writeShort(0);
                }

                // Disk number start and internal attributes are 0, and the external attributes
                // written next are 0 as well.
                output.writeShort(0);
                output.writeShort(0);
                output.writeInt(0);
                output.writeInt(entryInfo.localHeaderOffset);
                output.write(nameBytes);

                if (entry.getExtra() != null) {
                    output.write(entry.getExtra(), 0, entry.getExtra().length - entryInfo.extraPadding);
                }

                if (commentBytes != null) {
                    output.write(commentBytes, 0, Math.min(commentBytes.length, 0xffff));
                }
            }

            long size = output.count - startCentralDirectory;

            int numEntries = entries.size();
            // End-of-central-directory record: both disk numbers are 0, and the entry count goes
            // in twice, once for this disk and once in total.
            output.writeInt(ZipEntry.ENDSIG);

            output.writeShort(0);

            output.writeShort(0);

            output.writeShort(numEntries);

            output.writeShort(numEntries);

            output.writeInt(size);
            output.writeInt(startCentralDirectory);

            if (zipFile.getComment() != null) {
                byte[] bytes = zipFile.getComment().getBytes(ENCODING);
                output.writeShort(bytes.length);

                output.write(bytes);
            } else {
                output.writeShort(0);
            }

            output.flush();
        }
    }

    /**
     * Per-entry data that the central directory needs after copying: the local header's output
     * offset, the flags written there and how many padding bytes were appended to the extra field.
     */
    static class EntryInfo {
        public final ZipEntry entry;
        public final long localHeaderOffset;
        public final int generalFlags;
        public final int extraPadding;

        public EntryInfo(ZipEntry entry, long localHeaderOffset, int generalFlags, int extraPadding) {
            this.entry = entry;
            this.localHeaderOffset = localHeaderOffset;
            this.generalFlags = generalFlags;
            this.extraPadding = extraPadding;
        }
    }

    /**
     * Null is ignored and close failures are dropped, so one failing close in a finally block does
     * not stop the next.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes little-endian values and counts the bytes written.
     */
    static class LittleEndianOutputStream extends FilterOutputStream {
        /**
         * Bytes passed to the wrapped stream so far; ZipAligner reads it directly as the current
         * output offset.
         */
        private long count = 0;

        public LittleEndianOutputStream(OutputStream out) {
            super(out);
        }

        /**
         * Overridden to go straight to the wrapped stream. FilterOutputStream's versions would
         * route each byte through write(int), which is slow, and the default write(byte[]) calls
         * write(byte[],int,int), so relying on it would count the same bytes twice.
         */
        @Override
        public void write(byte[] bytes) throws IOException {
            super.out.write(bytes);
            this.count += bytes.length;
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            super.out.write(bytes, offset, length);
            this.count += length;
        }

        @Override
        public void write(int oneByte) throws IOException {
            super.out.write(oneByte);
            ++this.count;
        }

        @Override
        public void close() throws IOException {
            super.close();
        }

        /**
         * Writes the low four bytes, least significant first: ZipEntry.LOCSIG 0x04034b50 comes out
         * as 50 4b 03 04. Higher bits of the long are dropped.
         */
        public void writeInt(long value) throws IOException {
            write((int) ((value >>> 0 * 8) & 0xFF));
            write((int) ((value >>> 1 * 8) & 0xFF));
            write((int) ((value >>> 2 * 8) & 0xFF));
            write((int) ((value >>> 3 * 8) & 0xFF));
        }

        /**
         * Writes the low two bytes, least significant first; higher bits are dropped, so 0x12345
         * is written as 45 23.
         */
        public void writeShort(int value) throws IOException {
            write((int) ((value >>> 0 * 8) & 0xFF));
            write((int) ((value >>> 1 * 8) & 0xFF));
        }

    }
}
