/*
 * Stores string values as one file per key in a directory, evicting least recently used files when
 * a byte or file-count limit is exceeded. getInstance keeps one DiskCache per directory and
 * process id. put writes the file and calls touch to count it and evict others. get refreshes the
 * file's timestamp, reads it, and through CacheEntryCodec either returns the value without its
 * header or deletes it if expired. LruDiskCache holds the running totals and the timestamp map
 * these calls share, first filled by a background scan.
 */
package exp;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskCache {

    private static Map<String, DiskCache> instances = new HashMap<>();
    private LruDiskCache storage;

    public static DiskCache openCache(Context context, String name) {
        File cacheDir = new File(context.getCacheDir(), name);

        // The limit is 50,000,000 bytes; with a count limit of Integer.MAX_VALUE, in practice only
        // the byte limit triggers eviction.
        return getInstance(cacheDir, 50 * 1000 * 1000, Integer.MAX_VALUE);
    }

    public static DiskCache getInstance(File dir, long maxSize, int maxCount) {
        // Concatenation uses the File's toString, here its absolute path, so this lookup key
        // matches the one stored below.
        DiskCache disk = instances.get(dir.getAbsoluteFile() + processKey());
        if (disk == null) {
            disk = new DiskCache(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + processKey(), disk);
        }
        return disk;
    }

    private static String processKey() {
        return StringDecoder.decode("") + android.os.Process.myPid();
    }

    private DiskCache(File dir, long maxSize, int maxCount) {
        if (!dir.exists()) {
            boolean success = dir.mkdirs();
            if (!success) {
                throw new RuntimeException(StringDecoder.decode("") + dir.getAbsolutePath());
            }
        }

        storage = new LruDiskCache(dir, maxSize, maxCount);
    }

    public void put(String key, String obj) {
        // Removing first takes any old file's size and count off the totals, so touch below does
        // not count the key twice.
        remove(key);
        // The file is named by key.hashCode(), so keys with equal hash codes share one file.
        File file = storage.fileFor(key);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file), 1024);
            writer.write(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs even after a write error, so whatever reached disk is counted and stamped as
            // the newest entry.
            storage.touch(file);
        }
    }

    public String get(String key) {
        // Marks the file as just used before reading, moving it to the end of the eviction order;
        // for a missing file setLastModified fails and the map is left untouched.
        File file = storage.touchKey(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            char[] buffer = new char[1024];
            int count;
            String content = "";
            // Reads 1024 chars at a time. An empty file yields "", which has no header, so it is
            // returned as the value.
            while ((count = reader.read(buffer)) != -1) {
                content += new String(buffer, 0, count);
            }
            boolean expired = CacheEntryCodec.isExpired(content);
            if (!expired) {
                content = CacheEntryCodec.stripHeader(content);
                return content;
            } else {
                // the cache has been expired
                try {
                    // Closed and set to null before remove deletes the file, so the finally block
                    // does not close it again.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                reader = null;
                remove(key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public boolean remove(String key) {
        return storage.deleteKey(key);
    }

    /**
     * Keeps running byte and file totals and a map from file to last-use time; touch, deleteKey
     * and evictOldest update them together.
     */
    public class LruDiskCache {
        protected File directory;
        private final long maxSize;
        private final int maxCount;
        private final AtomicLong currentSize;
        private final AtomicInteger currentCount;
        /**
         * synchronizedMap guards single calls; evictOldest also locks the map while iterating, as
         * iteration over it requires.
         */
        private final Map<File, Long> lastModifiedMap =
                Collections.synchronizedMap(new HashMap<File, Long>());

        private LruDiskCache(File directory, long maxSize, int maxCount) {
            this.directory = directory;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            currentSize = new AtomicLong();
            currentCount = new AtomicInteger();
            scanExisting();
        }

        private void scanExisting() {
            // Scans on a new thread so the constructor returns at once; until the scan ends,
            // existing files are missing from the totals and the map.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File[] files = directory.listFiles();
                    if (files != null) {
                        int size = 0;
                        int count = 0;
                        for (File file : files) {
                            size += sizeOf(file);
                            count++;
                            lastModifiedMap.put(file, file.lastModified());
                        }
                        currentSize.addAndGet(size);
                        currentCount.addAndGet(count);
                    }
                }
            }).start();
        }

        /**
         * Called after a write. It evicts oldest files until one more fits under maxCount, then
         * until this file's length fits under maxSize or the map is empty, then adds the file.
         * Example: with maxSize 100, a total of 90 and a file of 20, files are evicted until the
         * total is 80 or less, so it ends at most 100.
         */
        private void touch(File file) {
            int curCount = currentCount.get();
            while (curCount + 1 > maxCount) {
                long freedSize = evictOldest();
                currentSize.addAndGet(-freedSize);
                curCount = currentCount.addAndGet(-1);
            }
            currentCount.addAndGet(1);

            long valueSize = sizeOf(file);
            long curSize = currentSize.get();
            while (curSize + valueSize > maxSize && !lastModifiedMap.isEmpty()) {
                long freedSize = evictOldest();
                curSize = currentSize.addAndGet(-freedSize);
            }

            currentSize.addAndGet(valueSize);
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            lastModifiedMap.put(file, now);
        }

        /**
         * Returns the key's file after stamping it with the current time on disk and in the map;
         * the map changes only if the stamp succeeds.
         */
        private File touchKey(String key) {
            File file = fileFor(key);
            Long now = System.currentTimeMillis();
            if (file.setLastModified(now)) {
                lastModifiedMap.put(file, now);
            }
            return file;
        }

        private File fileFor(String key) {
            return new File(directory, key.hashCode() + "");
        }

        /**
         * Totals shrink only for files tracked in the map; the file is deleted either way, and the
         * result is whether that delete succeeded.
         */
        private boolean deleteKey(String key) {
            File f = touchKey(key);
            if (lastModifiedMap.remove(f) != null) {
                currentSize.addAndGet(-sizeOf(f));
                currentCount.addAndGet(-1);
            }
            return f.delete();
        }

        /**
         * Scans linearly for the smallest timestamp and returns that file's length, read before
         * deleting it. The entry leaves the map once the file is gone from disk, and an empty map
         * gives 0.
         */
        private long evictOldest() {
            if (lastModifiedMap.isEmpty()) {
                return 0;
            }

            Set<Map.Entry<File, Long>> entries = lastModifiedMap.entrySet();
            File oldFile = null;
            Long oldValue = null;
            synchronized (lastModifiedMap) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldFile == null) {
                        oldFile = entry.getKey();
                        oldValue = entry.getValue();
                    } else {
                        Long v = entry.getValue();
                        if (v < oldValue) {
                            oldFile = entry.getKey();
                            oldValue = v;
                        }
                    }
                }
            }
            long fileSize = sizeOf(oldFile);
            boolean deleted = oldFile.delete();
            if (deleted || !oldFile.exists()) {
                lastModifiedMap.remove(oldFile);
            }
            return fileSize;
        }

        private long sizeOf(File file) {
            return file.length();
        }
    }

    /**
     * Reads the optional header on a cached value: 13 bytes of start time in milliseconds, '-' at
     * index 13, the lifetime in seconds up to the first space, then the value.
     */
    static class CacheEntryCodec {

        private static boolean isExpired(String input) {
            return isExpiredBytes(input.getBytes());
        }

        private static boolean isExpiredBytes(byte[] bytes) {
            String[] header = parseHeader(bytes);
            if (header != null && header.length == 2) {
                String counter = header[0];
                // Drops leading copies of a prefix from the time field, one character per pass,
                // before it is parsed.
                while(counter.startsWith(StringDecoder.decode(""))) {
                    counter = counter.substring(1, counter.length());
                }
                // A non-numeric field throws NumberFormatException, which get does not catch.
                Long time = Long.valueOf(counter);
                Long expired = Long.valueOf(header[1]);
                // in case : expired = 10
                // start time : 12:00:00.000
                // so the expired time is : 12:00:00.000 + 10 * 1000 = 12:00:10.000
                // if the time now is : 11:00 or 12:00:05, the cache is valid otherwise
                // it is expired
                if (System.currentTimeMillis() > time + expired * 1000) {
                    return true;
                }
            }
            return false;
        }

        private static String stripHeader(String input) {
            byte[] bytes = input != null ? input.getBytes() : null;
            if (hasHeader(bytes)) {
                input = input.substring(input.indexOf(' ') + 1, input.length());
            }
            return input;
        }

        /**
         * Requires more than 15 bytes, '-' at index 13 and the first space after index 14, so the
         * lifetime has at least one digit.
         */
        private static boolean hasHeader(byte[] bytes) {
            return bytes != null && bytes.length > 15
                    && bytes[13] == '-' && indexOfByte(bytes, ' ') > 14;
        }

        private static String[] parseHeader(byte[] bytes) {
            if (hasHeader(bytes)) {
                byte[] timeBytes = copyRange(bytes, 0, 13);
                byte[] lifetimeBytes = copyRange(bytes, 14, indexOfByte(bytes, ' '));
                String[] header = new String[2];
                header[0] = new String(timeBytes);
                header[1] = new String(lifetimeBytes);
                return header;
            }
            return null;
        }

        private static int indexOfByte(byte[] bytes, char ch) {
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == ch) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Works like Arrays.copyOfRange: a negative range throws, and bytes past the end of the
         * source are left as zero.
         */
        private static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0) throw new IllegalArgumentException(from + StringDecoder.decode("") + to);
            byte[] copy = new byte[newLength];
            System.arraycopy(original, from, copy, 0,
                    Math.min(original.length - from, newLength));
            return copy;
        }

    }

}
