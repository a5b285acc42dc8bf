/*
 * Checks whether the running app's first signing certificate hashes to an expected string. The
 * constructor stores the context and expected value, then computes the hash at once:
 * computeSignatureHash asks PackageManager for this package's info, reads a Signature array from
 * it by reflection, parses the first entry as an X.509 certificate, digests its encoding and
 * formats it with bytesToHex. isSignatureValid then compares the stored hash with the expected
 * value.
 */
package exp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class api {

    public api(Context contextz, String expected) {
        context = contextz;
        expectedSignature = expected;
        // Context must be assigned first, because computeSignatureHash reads it; the hash is
        // computed only once, here.
        signature = computeSignatureHash();
    }

    /**
     * Formats the bytes as upper-case hex pairs separated by ':'.
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are sign-extended, so -1 becomes "ffffffff" and 10 becomes "a".
            String next = Integer.toHexString(bytes[i]);
            int length = next.length();
            String current;
            if (length == 1) {
                StringBuilder sbz = new StringBuilder();
                sbz.append(ByteUtil.decode(""));
                sbz.append(next);
                current = sbz.toString();
            } else {
                current = next;
            }
            /* Negative bytes expand to eight hex digits; keep only the last two */
            String nextString;
            // Uses the length of the unpadded string, so a padded one-digit value is never cut.
            if (length > 2) {
                nextString = current.substring(length - 2, length);
            } else {
                nextString = current;
            }
            hexString.append(nextString.toUpperCase());
            // Separators go only between pairs, so {0x1F, 0x2A} gives "1F:2A" and an empty array
            // gives "".
            if (i < bytes.length - 1) {
                hexString.append(':');
            }
        }
        return hexString.toString();
    }

    public boolean isSignatureValid() {
        if (expectedSignature != null) {
            // Both fields are overwritten with their trimmed forms, so surrounding whitespace
            // never affects the match.
            expectedSignature = expectedSignature.trim();
            signature = signature.trim();
            return signature.equals(expectedSignature);
        } else {
            return false;
        }
    }

    /**
     * Return the digest of the first signing certificate as hex bytes, or null
     */
    public String computeSignatureHash() {
        String hashed = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo;
        try {
            /* Read the PackageInfo struct from the PackageManager */
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name yields null rather than an exception.
            return hashed;
        }
        /* Read the signature array from the struct via reflection */

        Signature[] signatures = null;
        try {
            // Any reflection failure is swallowed and leaves signatures null, which makes the
            // method return null.
            signatures = (Signature[]) PackageInfo.class.getDeclaredField(ByteUtil.decode("")).get(packageInfo);
        } catch (Throwable t) {
        }
        if (signatures != null) {
            // Only the first signature is examined; any others are ignored.
            ByteArrayInputStream x509Is = new ByteArrayInputStream(signatures[0].toByteArray());
            CertificateFactory certFactory;
            try {
                certFactory = CertificateFactory.getInstance(ByteUtil.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
                certFactory = null;
            }
            X509Certificate x509Cert;
            try {
                x509Cert = (X509Certificate) certFactory.generateCertificate(x509Is);
            } catch (Exception e) {
                e.printStackTrace();
                x509Cert = null;
            }
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(ByteUtil.decode(""));
                hashed = bytesToHex(messageDigest.digest(x509Cert.getEncoded()));
            } catch (NoSuchAlgorithmException | CertificateEncodingException ignored) {
            }
        }
        return hashed;
    }

    /**
     * Stays null when the constructor gets null, and isSignatureValid then returns false.
     */
    private String expectedSignature = null;
    private String signature;
    private Context context;
}
