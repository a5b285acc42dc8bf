// Stand-in for the licence server the app asks (master-code activation and status report): it
// always refuses. Nothing here passes a licence check.
package exp;

import java.io.IOException;

public class UpdateClient {

    /** Asks the licence server for the activation code of the entered master code: refused. */
    public static String fetchCode(String deviceKey, String masterCode, int versionCode) throws IOException {
        throw new IOException("licence server refused");
    }

    /** Reports the device to the licence server: refused (-1). */
    public static int checkStatus(String deviceKey) {
        return -1;
    }
}
