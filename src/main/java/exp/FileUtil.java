package exp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

    // The bytes of one entry of the zip, or null when it has no such entry
    public static byte[] readZipEntry(File file, String entryName) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry(entryName);
            if (entry == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = zip.getInputStream(entry)) {
                ZipUtil.copy(in, out);
            }
            return out.toByteArray();
        }
    }

    // Packs the contents of folder (paths relative to it) into zipFile
    public static void zipFolder(File folder, File zipFile) {
        try {
            ZipUtil.zipDirectory(folder, zipFile, null, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
