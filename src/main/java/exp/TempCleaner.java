package exp;

import java.io.File;

public class TempCleaner {

    // Deletes the temporary files ("7z*.tmp") a cut-short 7-Zip run leaves in the temp folder
    public static void clean() {
        File[] files = new File(System.getProperty("java.io.tmpdir"))
                .listFiles((dir, name) -> name.startsWith("7z") && name.endsWith(".tmp"));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
