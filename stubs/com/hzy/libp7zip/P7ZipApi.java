package com.hzy.libp7zip;

/**
 * Stand-in for libp7zip's P7ZipApi (native 7-Zip, not served): runs the given 7z command line
 * with the system's p7zip `7z` (Debian package p7zip-full) and returns its exit code.
 */
public class P7ZipApi {

    public static int executeCommand(String command) {
        try {
            return new ProcessBuilder("sh", "-c", command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (Exception e) {
            return -1;
        }
    }
}
