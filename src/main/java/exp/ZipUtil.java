/*
 * Packs a directory tree into a zip archive, with helpers for file extensions, stream copying and
 * CRC computation. zipDirectory stores the exclusion collection in a static field, then walks the
 * tree recursively through addChildren. addChildren names each file entry by slicing its path and
 * normalizing it through relativePath and toForwardSlashes. Files whose extension or entry name is
 * excluded are written uncompressed with precomputed size and CRC; all others are deflated.
 * Because the exclusions live in shared static state, each call to zipDirectory replaces them for
 * every later walk.
 */
package exp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    // Extensions and entry names that are stored without compression
    private static Collection<String> excludes;

    /**
     * Returns the index of the last dot, or -1 when there is no dot or the dot sits in a directory
     * part; for "dir.v1/file" the dot at 3 precedes the separator at 6, giving -1.
     */
    public static int findExtensionIndex(String filename) throws IllegalArgumentException {
        int result = -1;
        if (filename != null) {
            int index = filename.lastIndexOf('.');
            // A dot before the last path separator belongs to a directory name
            if (lastSeparatorIndex(filename) > index) {
                result = -1;
            } else {
                result = index;
            }
        }
        return result;
    }

    public static String getExtension(String filename) throws IllegalArgumentException {
        if (filename == null) {
            return null;
        }
        int index = findExtensionIndex(filename);
        if (index == -1) {
            return "";
        }
        // Skips the dot itself, so "a/b.txt" yields "txt"; the excludes collection must therefore
        // hold extensions without a leading dot.
        return filename.substring(index + 1);
    }

    public static int lastSeparatorIndex(String filename) {
        if (filename == null) {
            return -1;
        }
        // Takes whichever separator style occurs last, so Unix, Windows and mixed paths all work.
        return Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copy(input, output, new byte[8192]);
    }

    /**
     * Reads until end of stream and returns the total bytes written; the caller keeps ownership of
     * both streams, which are neither flushed nor closed here.
     */
    public static long copy(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long result = 0L;
        int count;
        while (-1 != (count = input.read(buffer))) {
            output.write(buffer, 0, count);
            result = count + result;
        }
        return result;
    }

    // Resolves filePath against baseDir and rejects paths that would leave it
    public static String relativePath(File baseDir, String filePath) throws IOException {
        if (filePath.length() == 0) {
            throw new IOException(StringDecoder.decode(""));
        }
        if (new File(filePath).isAbsolute()) {
            throw new IOException(StringDecoder.decode(""));
        }
        // Canonicalizing resolves ".." segments, so with baseDir /tmp/x the path "a/../b.txt"
        // gives "b.txt", while "../y" becomes /tmp/y and fails the prefix check below.
        String result = new File(baseDir, filePath).getCanonicalPath();
        StringBuilder sb = new StringBuilder();
        sb.append(baseDir.getCanonicalPath());
        // The trailing separator keeps a sibling such as /tmp/xy from passing as inside /tmp/x.
        sb.append(File.separator);
        String dirPath = sb.toString();
        if (!result.startsWith(dirPath)) {
            throw new IOException(StringDecoder.decode(""));
        }
        return result.substring(dirPath.length());
    }

    /**
     * Consumes the stream to its end but leaves closing it to the caller.
     */
    public static CRC32 checksum(InputStream input) throws IOException {
        CRC32 checksum = new CRC32();
        byte[] data = new byte[8192];
        int cnt;
        while ((cnt = input.read(data)) != -1) {
            checksum.update(data, 0, cnt);
        }
        return checksum;
    }

    public static void zipDirectory(File dir, File zipFile, File staticDir, Collection<String> excludes) throws IOException {
        ZipUtil.excludes = excludes;
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addDirectory(dir, out);
            if (staticDir != null) {
                addChildren(staticDir, out, staticDir.getPath().length() - 6);
            }
        }
    }

    private static void addDirectory(File baseDir, ZipOutputStream out) throws IOException {
        // The offset skips the base path plus its separator, so entry names are relative to
        // baseDir.
        addChildren(baseDir, out, baseDir.getPath().length() + 1);
    }

    private static void addChildren(File dir, ZipOutputStream out, int sliceOffset) throws IOException {
        File[] children = dir.listFiles();
        for (int i = 0, len = children.length; i < len; i++) {
            File f = children[i];
            if (f.isFile()) {
                // The sliced path is normalized through relativePath, which throws for any name
                // escaping dir, and then given forward slashes for use as the entry name.
                ZipEntry entry = new ZipEntry(toForwardSlashes(relativePath(dir, f.getPath().substring(sliceOffset))));
                String extension = getExtension(f.getAbsolutePath());
                Collection<String> excluded = ZipUtil.excludes;
                if (excluded != null && (excluded.contains(extension) || ZipUtil.excludes.contains(entry.getName()))) {
                    // Stored entries need size and CRC set up front
                    entry.setMethod(ZipEntry.STORED);
                    entry.setSize(f.length());
                    // The file is read once here for the CRC and again below for the data.
                    try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(f))) {
                        entry.setCrc(checksum(in).getValue());
                    }
                } else {
                    entry.setMethod(ZipEntry.DEFLATED);
                }
                out.putNextEntry(entry);
                try (FileInputStream fin = new FileInputStream(f)) {
                    copy(fin, out);
                }
                out.closeEntry();
            } else if (f.isDirectory()) {
                // Subdirectories reuse the same offset, so entry names keep their full path below
                // the root rather than restarting at each level.
                addChildren(f, out, sliceOffset);
            }
        }
    }

    public static String toForwardSlashes(String path) {
        char ps = File.separatorChar;
        String result;
        // On systems that already use '/', the path is returned unchanged.
        if (ps != '/') {
            result = path.replace(ps, '/');
        } else {
            result = path;
        }
        return result;
    }
}
