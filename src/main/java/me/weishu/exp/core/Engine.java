/*
 * Static Android helpers that unpack and build zip and APK archives, check package signatures and
 * manifest meta-data, read version numbers, query a TaiChiService for per-package and global
 * flags, and start settings, uninstall or app activities through intents. Almost every method runs
 * a String state variable through a switch on its hashCode XOR a constant, where each case either
 * assigns the next state or does the work and returns. The class has no fields, so methods share
 * no state. A few methods call each other: unzip calls extractFolder, isExclude calls
 * getPackageFlag, isSystemApp(Context, String) calls the three-argument overload, and
 * needUninstall calls isExpApp.
 */
package me.weishu.exp.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.widget.Toast;

import com.hzy.libp7zip.P7ZipApi;

import exp.TaiChiService;
import exp.ZipRewriter;
import exp.ZipUtil;
import exp.FileUtil;
import exp.TempCleaner;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.weishu.exp.R;
import me.weishu.exposed.Encrypt;
import me.weishu.exposed.MagiskServer;

import org.jf.dexlib2.DexFileFactory;
import org.jf.dexlib2.Opcodes;
import org.jf.dexlib2.iface.ClassDef;

/**
 * There are no fields, so each result depends only on the arguments and on the outside services or
 * files a method reads; nothing needs to be called first.
 */
public class Engine {

    /**
     * Unpacks every entry of zipFile under targetFolder. Any exception ends the work and is thrown
     * on as a RuntimeException; entries already written stay on disk.
     */
    private static void extractFolder(String zipFile, String targetFolder) {

        // Try-with-resources closes the ZipFile on every way out of the block, including the
        // return case that ends the walk and any exception that the catch below rethrows.
        try (ZipFile zf = new ZipFile(zipFile)) {
            // The result of mkdirs is ignored. If the folder cannot be created, the first
            // FileOutputStream fails instead, and the catch turns that into a RuntimeException.
            new File(targetFolder).mkdirs();
            // The separator is added so the prefix test matches whole folder names. With
            // targetFolder "/data/out", a file that resolves to "/data/out2/x" does not start with
            // "/data/out/" and is rejected. A file that resolves to "/data/out/a" is accepted.
            String targetRoot = new File(targetFolder).getCanonicalPath() + File.separator;
            // One 16 KiB buffer (16384 bytes) is shared by every entry and refilled on each read,
            // so no allocation happens per entry.
            byte[] readContent = new byte[1024 * 16];
            // The enumeration is read lazily by the state cases below; each entry is taken at most
            // once through nextElement.
            Enumeration<? extends ZipEntry> entries = zf.entries();
            // Each pass of this labeled loop resets the entry-level state. Every finished, skipped
            // or written entry moves on with continue nextEntry, which makes the next pass test
            // hasMoreElements again.
            nextEntry: while (true) {
                String entriesState = "\u06e5\u06d6\u06ec\u06db\u06e1\u06e7\u06e0\u06d6\u06eb\u06e7\u06da\u06e7\u06eb\u06d9\u06d8\u06d8\u06e0\u06d8\u06e8\u06e0\u06df\u06d9\u06e4\u06e1";
                while (true) {
                    // The state string's hashCode XOR this constant picks the case. Cases that
                    // only assign a new state continue the inner loop, so the walk through the
                    // states happens inside this while.
                    switch (entriesState.hashCode() ^ 0x383df159) {
                        case -2145334523:
                            entriesState = "\u06e8\u06d7\u06d9\u06d8\u06d9\u06dc\u06d8\u06df\u06da\u06dc\u06e7\u06d9\u06e1\u06eb\u06ec\u06d6\u06e7\u06e1\u06ec\u06e5\u06e5\u06e5\u06d9\u06d9\u06dc\u06d8";
                            continue;
                        // This case ends the method normally; the ZipFile is then closed by the
                        // surrounding try-with-resources.
                        case -22069888:
                            return;
                        case 149721411:
                            // The only branch point for the walk: one state leads to the case that
                            // reads the next entry, and the other leads to the return case.
                            entriesState = entries.hasMoreElements()
                                    ? "\u06df\u06e5\u06ec\u06ec\u06ec\u06e5\u06d8\u06e8\u06ec\u06ec\u06dc\u06e8\u06e0\u06df\u06d7\u06d9"
                                    : "\u06e1\u06d8\u06d6\u06d9\u06e0\u06eb\u06d9\u06e1\u06d8\u06d8\u06d9\u06db\u06e6\u06d8\u06d9\u06e1\u06e7\u06d8\u06e7\u06ec\u06d9\u06d8\u06e0\u06db";
                            continue;
                        case 1336685942: {
                            // nextElement is called only after the hasMoreElements case, so the
                            // enumeration is never read past its end in this walk.
                            ZipEntry entry = entries.nextElement();
                            String entryName = entry.getName();
                            // Entry names can contain ".." segments or other relative parts. They
                            // are joined here without checks, and only the canonical path below
                            // shows where the file would really land.
                            File targetFile = new File(targetFolder, entryName);
                            // skip entries whose path would leave the target folder
                            if (!targetFile.getCanonicalPath().startsWith(targetRoot)) {
                                continue nextEntry;
                            }
                            // Parent folders are created before any stream is opened, so an entry
                            // such as "a/b/c.txt" can be written even when the archive has no
                            // separate entries for "a/" and "a/b/".
                            targetFile.getParentFile().mkdirs();
                            String entryState = "\u06e2\u06e6\u06d8\u06d8\u06d7\u06e4\u06e7\u06e6\u06dc\u06dc\u06d8\u06e8\u06e7\u06d8\u06ec\u06ec\u06d9\u06e1\u06ec\u06ec\u06db\u06e6\u06e4\u06e1\u06da\u06df\u06d8\u06e8\u06d8";
                            while (true) {
                                // A separate state machine for each entry. It decides between
                                // copying the bytes and moving straight on, and its own default
                                // case loops until one of those is reached.
                                switch (entryState.hashCode() ^ 0xe4084873) {
                                    case -44316019:
                                        entryState = "\u06e6\u06e1\u06d7\u06da\u06e4\u06db\u06e6\u06ec\u06dc\u06e5\u06e7\u06e0\u06df\u06db\u06dc\u06e7\u06d8\u06db\u06db\u06e7\u06e8";
                                        continue;
                                    case 215173297:
                                        // isDirectory depends on the entry name ending in "/". Its
                                        // two outcomes lead either to the copy case or to the case
                                        // that writes nothing.
                                        entryState = !entry.isDirectory()
                                                ? "\u06e0\u06e0\u06d6\u06e7\u06e0\u06e5\u06eb\u06d9\u06d8\u06d9\u06ec\u06db\u06d9\u06eb\u06e6\u06d9\u06db\u06dc\u06d8"
                                                : "\u06e1\u06d8\u06eb\u06d7\u06e0\u06e2\u06da\u06e6\u06da\u06da\u06db\u06ec\u06e8\u06d7\u06db";
                                        continue;
                                    // Both streams are opened together in try-with-resources. An
                                    // existing file at targetFile is truncated and overwritten. If
                                    // opening either stream throws, the outer catch rethrows and
                                    // extraction stops.
                                    case 1723643334: try (BufferedInputStream bi = new BufferedInputStream(zf.getInputStream(entry));
                                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                                        // The copy loop reads until end of stream. Each read fills
                                        // at most the 16 KiB buffer, and a fresh read state is set
                                        // on every pass.
                                        copy: while (true) {
                                            // read returns -1 at the end of the entry, otherwise
                                            // the number of bytes placed in readContent, which can
                                            // be fewer than the buffer size.
                                            int readCount = bi.read(readContent);
                                            String readState = "\u06e0\u06e2\u06dc\u06d8\u06db\u06ec\u06e5\u06e0\u06e6\u06e2\u06e8\u06eb\u06e5\u06d8\u06e7\u06dc\u06e5\u06d8\u06d6\u06e1\u06e7";
                                            while (true) {
                                                switch (readState.hashCode() ^ 0x72c130c0) {
                                                    case -527955912:
                                                        // The test against -1 picks between the state that
                                                        // writes the chunk and the state that finishes the
                                                        // entry.
                                                        readState = readCount != -1
                                                                ? "\u06d7\u06e6\u06db\u06d6\u06df\u06e8\u06d8\u06df\u06d6\u06e6\u06d8\u06eb\u06e4\u06d6\u06df\u06db\u06dc\u06d8\u06e2\u06ec\u06d8"
                                                                : "\u06d8\u06e8\u06dc\u06e8\u06ec\u06e0\u06d9\u06d9\u06e6\u06d8\u06e5\u06e5\u06ec\u06e2\u06ec\u06e6\u06d8\u06db\u06e0\u06eb\u06ec\u06db\u06d9\u06e1\u06ec\u06df\u06e4\u06e6\u06dc";
                                                        continue;
                                                    case -14725753:
                                                        readState = "\u06ec\u06d7\u06e4\u06ec\u06e5\u06eb\u06e1\u06d9\u06e5\u06d8\u06e7\u06d8\u06dc\u06d8\u06db\u06d9\u06ec\u06e5\u06e6\u06e6\u06da\u06e4\u06e8\u06d8";
                                                        continue;
                                                    case 13783138:
                                                        // Only readCount bytes are written because the last
                                                        // chunk is usually short. For a 40000-byte entry
                                                        // with full reads, the writes are 16384, 16384 and
                                                        // 7232 bytes.
                                                        bos.write(readContent, 0,
                                                                readCount);
                                                        continue copy;
                                                    case 333813712:
                                                        // The streams are flushed and closed before continue
                                                        // nextEntry leaves the try block. Try-with-resources
                                                        // then closes them again, which has no effect on
                                                        // streams that are already closed.
                                                        bos.flush();
                                                        bos.close();
                                                        bi.close();
                                                        continue nextEntry;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    }
                                    // The case that moves on without opening any stream; nothing
                                    // is written to disk for that entry.
                                    case 1762744601:
                                        continue nextEntry;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, from opening the archive to a write error, reaches callers as an
            // unchecked RuntimeException that wraps the cause. Files written before the failure
            // are not removed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the zip entry META-INF/EXPOSED.VERSION from the file at apkPath, decodes it as UTF-8,
     * decrypts it with key through Encrypt.decrypt and parses the result as an int. Any Throwable
     * along the way gives the default.
     */
    public static int getExposedVersion(String key, String apkPath){
        // The fallback returned whenever no number can be read: on a missing entry, a failed
        // decryption that throws, or text that parseInt rejects.
        int defaultValue = 91;
        try {
            File file = new File(apkPath);
            // FileUtil.readZipEntry can give null, and the next state case tests for that before
            // any decoding.
            byte[] bytes = FileUtil.readZipEntry(file, "META-INF/EXPOSED.VERSION");
            String state = "\u06eb\u06e0\u06d6\u06db\u06dc\u06dc\u06d8\u06dc\u06ec\u06e8\u06d8\u06da\u06e5\u06ec\u06e4\u06df\u06e8\u06d8\u06e2\u06e5\u06e7\u06d8\u06e7\u06db\u06ec\u06d6\u06db\u06e5\u06d8\u06e7\u06d6\u06e7";
            while (true) {
                switch (state.hashCode() ^ 0x45fce419) {
                    case -868076218:
                        // Returns the default without touching bytes; it is one of the two routes
                        // out of the null check.
                        return defaultValue;
                    case 469605732:
                        state = "\u06ec\u06e1\u06da\u06e1\u06e7\u06da\u06df\u06df\u06e0\u06df\u06ec\u06da\u06e6\u06ec\u06e1\u06e1\u06df\u06df\u06db\u06e1\u06e1\u06d8";
                        continue;
                    case 574408659:
                        // Branches on whether the entry was found. A null array passed on to new
                        // String would throw, and the catch below would still turn that into the
                        // default.
                        state = bytes == null
                                ? "\u06e6\u06d9\u06df\u06e4\u06e4\u06db\u06dc\u06eb\u06e1\u06d8\u06d7\u06d7\u06e8\u06d8\u06db\u06e8\u06d9\u06d9\u06db\u06e4\u06ec\u06d9\u06e5"
                                : "\u06e1\u06e5\u06e5\u06d8\u06e2\u06e1\u06e7\u06d8\u06da\u06e5\u06d7\u06d6\u06d6\u06da\u06e5\u06d7\u06e6\u06d8\u06e2\u06ec\u06e5";
                        continue;
                    case 668925723:
                        // Decoding, decryption and parsing happen in one step. If the decrypted
                        // text is "92", the method returns 92. If it is "9a", parseInt throws
                        // NumberFormatException, the catch prints it and 91 is returned.
                        String text = new String(bytes, "UTF-8");
                        String plain = Encrypt.decrypt(key, text);
                        return Integer.parseInt(plain);
                    default:
                        continue;
                }
            }
        } catch (Throwable throwable) {
            // The failure is only printed, so callers cannot tell a real version of 91 from a
            // failed read.
            throwable.printStackTrace();
        }
        return defaultValue;
    }

    public static int getMagiskVersion() {
        // Reads a Java system property of this process, not an Android system property, so it is
        // null unless something in this process has set it.
        String property = System.getProperty("taichi_magisk_ver");
        // One case tests for null, one parses the value, and one returns -1 directly; every one of
        // them ends with -1 or the parsed number.
        String state = "\u06eb\u06e0\u06e5\u06d8\u06e1\u06e8\u06e6\u06d8\u06d8\u06e0\u06df\u06e7\u06ec\u06e1\u06e4\u06df\u06d6\u06d8\u06d7\u06d9\u06d7\u06eb\u06e0\u06eb\u06ec\u06d7\u06eb\u06eb\u06e8\u06e4";
        while (true) {
            int version;
            switch (state.hashCode() ^ 0x4679c5f) {
                case -591555064:
                    // Preset to -1 so that a failed parse leaves that value. "25" gives 25, while
                    // "abc" or "" makes parseInt throw and gives -1.
                    version = -1;
                    try {
                        version = Integer.parseInt(property);
                        // Both break statements leave the switch to reach the single return below;
                        // the catch only stops the exception from propagating.
                        break;
                    } catch (NumberFormatException e) {
                        break;
                    }
                case 891626388:
                    // Branches on whether the property is set. Integer.parseInt(null) also throws
                    // NumberFormatException, so an unset property ends as -1 whichever case runs.
                    state = property != null
                            ? "\u06d8\u06e6\u06da\u06e7\u06d7\u06dc\u06e7\u06e0\u06e2\u06d6\u06e6\u06d6\u06ec\u06e4\u06d8\u06d8\u06e1\u06e6\u06eb"
                            : "\u06e4\u06e8\u06e4\u06d9\u06e1\u06da\u06e6\u06e8\u06ec\u06e5\u06e0\u06e1\u06e4\u06d7\u06e1\u06d8\u06da\u06ec\u06e5\u06d8\u06db\u06da\u06e8";
                    continue;
                case 1001867342:
                    state = "\u06df\u06ec\u06e7\u06d6\u06e4\u06ec\u06d8\u06d6\u06e0\u06e4\u06e8\u06e8\u06d8\u06e2\u06e7\u06d6\u06d6\u06e4\u06d7\u06e0\u06d6\u06d7";
                    continue;
                case 1560147603:
                    // The direct -1 result, used without trying to parse.
                    version = -1;
                    break;
                default:
                    continue;
            }
            // Reached only after one of the break statements above, so version has always been
            // assigned here.
            return version;
        }
    }

    /**
     * Builds a key string from packageName and a "-" by appending both to one StringBuilder. The
     * order of the two parts follows the state sequence. isExclude passes the result to
     * TaiChiService.isPackageEnabled.
     */
    public static String getPackageFlag(String packageName) {
        // The builder stays null until the case that creates it. The appending cases and the
        // returning case depend on that case running first, or they would throw
        // NullPointerException.
        StringBuilder builder = null;
        String state = "\u06e2\u06eb\u06da\u06ec\u06e7\u06e6\u06d8\u06e1\u06d8\u06e0\u06e8\u06e5\u06e1\u06e8\u06e4\u06d9";
        while (true) {
            // Two constants are XORed with the hash, which works the same as XOR with their
            // combined value.
            switch (state.hashCode() ^ 0x294 ^ 0xc641ad9) {
                case -907319989:
                    // The only exit; it returns whatever has been appended so far.
                    return builder.toString();
                case 12711930:
                    builder = new StringBuilder();
                    state = "\u06e6\u06e8\u06ec\u06dc\u06d7\u06e8\u06d8\u06e1\u06e1\u06e0\u06e4\u06e5\u06e7\u06d8\u06e2\u06e0\u06e6\u06d8";
                    continue;
                case 1237703232:
                    // Appends the separator. A null packageName would be appended as the text
                    // "null", because StringBuilder.append(String) accepts null.
                    builder.append("-");
                    state = "\u06e8\u06e4\u06e1\u06d8\u06d9\u06e8\u06d9\u06da\u06e7\u06df\u06db\u06d7\u06e8\u06ec\u06e1\u06d9";
                    continue;
                case 1284846654:
                    builder.append(packageName);
                    state = "\u06e5\u06e8\u06e8\u06d6\u06db\u06e1\u06db\u06eb\u06e7\u06e8\u06da\u06d8\u06dc\u06e8\u06d8";
                    continue;
                case 2126437161:
                    state = "\u06e2\u06dc\u06d6\u06d8\u06e4\u06d6\u06e0\u06e8\u06d8\u06e1\u06d8\u06e6\u06d7\u06e1\u06ec\u06e7\u06db\u06d8\u06d7\u06e8\u06dc\u06e1\u06e5\u06d7\u06e5\u06d9\u06e0\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Opens the system settings screen for one package through the APPLICATION_DETAILS_SETTINGS
     * action.
     */
    public static void gotoAppDetails(Context ctx, String packageName) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds an opaque URI such as "package:com.example.app" with no fragment,
        // which is the form that action expects.
        intent.setData(Uri.fromParts("package", packageName, null));
        try {
            // Every Throwable is dropped, so a missing settings activity or a start that the
            // context refuses does nothing and reports nothing.
            ctx.startActivity(intent);
        } catch (Throwable e) {
        }
    }

    /**
     * Asks the TaiChiService from MagiskServer whether the key built by getPackageFlag is enabled.
     * Returns false when no service is available or the call fails remotely.
     */
    public static boolean isExclude(String packageName) {
        // The service can be null, and the case below checks for that before calling it.
        TaiChiService service = MagiskServer.getService();
        String state = "\u06e7\u06e7\u06da\u06e5\u06e5\u06e2\u06da\u06e2\u06da\u06db\u06df\u06e4\u06d6\u06db\u06e8";
        while (true) {
            boolean excluded;
            switch (state.hashCode() ^ 0x224d2690) {
                case -1439745590:
                    // The answer when no service is reachable.
                    excluded = false;
                    break;
                case -430886819:
                    state = service == null
                            ? "\u06e7\u06e7\u06e1\u06e4\u06e4\u06e1\u06db\u06d7\u06e4\u06da\u06dc\u06e6\u06d8\u06d7\u06d6\u06d6\u06d8\u06e8\u06e2\u06d6\u06d8\u06db\u06e4\u06e4"
                            : "\u06d9\u06e6\u06dc\u06d8\u06eb\u06e7\u06e8\u06d8\u06ec\u06e2\u06e7\u06e6\u06e8\u06e7\u06d8\u06d7\u06db\u06dc\u06e1\u06ec\u06db\u06e8\u06d8\u06d8\u06e8\u06e1\u06d8\u06e1\u06db\u06d6";
                    continue;
                case 612298382:
                    // Preset to false so that a RemoteException leaves the method answering false
                    // instead of failing.
                    excluded = false;
                    try {
                        // The service is not given the raw package name but the key string from
                        // getPackageFlag.
                        excluded = service.isPackageEnabled(getPackageFlag(packageName));
                        break;
                    } catch (RemoteException e) {
                        // A RemoteException is swallowed; other runtime exceptions from the call
                        // are not caught here and reach the caller.
                        break;
                    }
                case 1380311858:
                    state = "\u06d7\u06db\u06e8\u06d8\u06db\u06d7\u06e7\u06e4\u06e4\u06d9\u06e2\u06e5\u06d7\u06e8\u06ec\u06e8\u06e4\u06e6\u06e5\u06d8\u06df\u06e2\u06db\u06d7\u06d8\u06d9\u06e5\u06df\u06db";
                    continue;
                default:
                    continue;
            }
            return excluded;
        }
    }

    /**
     * Checks whether any signing certificate of the package has a SHA-1 digest that,
     * Base64-encoded, equals one fixed string. Returns true on the first match and false when none
     * match.
     */
    public static boolean isExpApp(PackageInfo packageInfo) {
        boolean matched = false;
        try {
            // signatures is filled only when the PackageInfo was fetched with GET_SIGNATURES. If
            // it is null, reading length throws NullPointerException, which the catch below does
            // not handle.
            Signature[] signatures = packageInfo.signatures;
            int length = signatures.length;
            // Cursor into signatures. It moves forward only in the no-match case, and each
            // increment restarts the per-signature state through continue nextSignature.
            int index = 0;
            nextSignature: while (true) {
                String state = "\u06d7\u06e5\u06e6\u06d8\u06ec\u06d9\u06da\u06e2\u06d9\u06da\u06dc\u06e1\u06e4\u06e0\u06e6\u06e7\u06d8\u06dc\u06eb\u06dc\u06db\u06db\u06dc\u06dc\u06da\u06db\u06e7\u06e4\u06e5\u06d8";
                while (true) {
                    check: switch (state.hashCode() ^ 0x55a9bf9b) {
                        case -1303213387: {
                            // toByteArray returns the encoded certificate bytes, which the X.509
                            // factory below parses.
                            byte[] signatureBytes = signatures[index].toByteArray();

                            InputStream input = new ByteArrayInputStream(signatureBytes);
                            // A new factory is fetched for each signature; the checked exceptions
                            // it can throw are wrapped by the catch at the end.
                            CertificateFactory cf = CertificateFactory.getInstance("X509");
                            Certificate c = cf.generateCertificate(input);
                            byte[] encoded = c.getEncoded();
                            // A SHA-1 digest is 20 bytes, which is 28 Base64 characters ending in
                            // one "=". NO_WRAP stops a trailing newline from being added, so
                            // equals can match the stored string exactly.
                            String sha1 = Base64.encodeToString(
                                    MessageDigest.getInstance("SHA1").digest(encoded),
                                    Base64.NO_WRAP);
                            // Only an exact match of the encoded digest counts; letter case and
                            // padding must be identical.
                            boolean equals = sha1.equals("D+7lN2uodzwUyqFbNLRrCrhHM2I=");

                            String matchState = "\u06d8\u06eb\u06e0\u06df\u06da\u06e0\u06e5\u06e0\u06dc\u06da\u06e5\u06db\u06e0\u06eb\u06ec\u06ec\u06d6\u06e6\u06e0\u06e0";
                            while (true) {
                                switch (matchState.hashCode() ^ 0xd561fccb) {
                                    case -1395634229:
                                        // Moves to the next signature. Since the state is reset at
                                        // the top of nextSignature, the bounds test runs again
                                        // before the next element is read.
                                        index++;
                                        continue nextSignature;
                                    case -1248175200:
                                        // The first match sets the flag and leaves the switch
                                        // through break check, which goes straight to return
                                        // matched without looking at the other signatures.
                                        matched = true;
                                        break check;
                                    case -685408749:
                                        matchState = "\u06e5\u06dc\u06e6\u06d8\u06e2\u06d7\u06e8\u06e0\u06e0\u06dc\u06d8\u06da\u06e6\u06dc\u06d8\u06e2\u06e2\u06d9";
                                        continue;
                                    case 1072394025:
                                        matchState = equals
                                                ? "\u06d9\u06da\u06e1\u06d8\u06d7\u06e4\u06df\u06d7\u06e2\u06eb\u06da\u06e5\u06df\u06db\u06e7\u06d8\u06d8\u06df\u06d9\u06d6\u06d8\u06ec\u06d9\u06e2\u06ec\u06e5\u06d8\u06d8"
                                                : "\u06e6\u06dc\u06df\u06d9\u06eb\u06df\u06e0\u06ec\u06e5\u06e4\u06e0\u06d7\u06d8\u06e0\u06db\u06db\u06ec\u06d6\u06e6\u06e7\u06e6\u06df\u06e2\u06d7\u06eb\u06e6\u06e2";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                        case -1157550418:
                            break;
                        case -56379771:
                            // The bounds test: an empty signatures array goes straight to the
                            // non-matching path, so zero signatures gives false.
                            state = index < length
                                    ? "\u06e6\u06e7\u06db\u06da\u06da\u06d6\u06d8\u06d6\u06db\u06d6\u06df\u06e7\u06e6\u06d8\u06e5\u06da\u06da\u06e8\u06e2\u06e7\u06dc\u06df\u06d6"
                                    : "\u06d9\u06da\u06df\u06e7\u06d7\u06ec\u06dc\u06eb\u06e6\u06d9\u06e0\u06e4\u06e2\u06e0\u06da\u06e4\u06d7\u06e6\u06ec\u06e4\u06e7\u06e5\u06d7\u06e1\u06d8\u06df\u06e8\u06db";
                            continue;
                        case 2095744711:
                            state = "\u06e6\u06e1\u06e6\u06d8\u06e6\u06e7\u06ec\u06d9\u06db\u06dc\u06e4\u06d8\u06e0\u06e7\u06db\u06da\u06e1\u06d6\u06e1\u06d9\u06d7\u06d8\u06d8\u06e5\u06dc\u06d9";
                            continue;
                        default:
                            continue;
                    }
                    // Reached only through break check or the plain break case, so it returns true
                    // after a match and false otherwise.
                    return matched;
                }
            }
        } catch (CertificateException | NoSuchAlgorithmException e) {
            // Parsing or digest failures become unchecked exceptions, so a damaged certificate
            // stops the check instead of counting as a non-match.
            throw new RuntimeException(e);
        }
    }

    /**
     * Decides whether a dex file defines a class with one of two type descriptors, ExposedBridge
     * or XModuleResources. It returns false for an empty or missing file, for a size outside the
     * accepted range, for a load error, and when neither class is found.
     */
    public static boolean isExposedDex(File file) {
        // File.length returns 0 both for an empty file and for a file that does not exist, so one
        // test covers both.
        long len = file.length();
        String state = "\u06e6\u06d9\u06e8\u06d8\u06e4\u06db\u06e1\u06d8\u06ec\u06e8\u06d9\u06df\u06e6\u06e5\u06d6\u06db\u06e7\u06e6\u06d8\u06e7\u06e8\u06eb\u06db\u06e2\u06ec";
        while (true) {
            boolean result;
            decide: switch (state.hashCode() ^ 0x12f371bb) {
                case -1995558625:
                    // The false outcome used by the zero-length route.
                    result = false;
                    break;
                case -499498778:
                    state = len == 0L
                            ? "\u06ec\u06d7\u06e2\u06e6\u06e0\u06e5\u06d8\u06ec\u06d8\u06e6\u06eb\u06dc\u06dc\u06e2\u06d8\u06d6\u06d6\u06d6\u06e8\u06d8\u06e5\u06e0\u06e1\u06db\u06e0\u06e1\u06d8\u06e5\u06e8\u06d8"
                            : "\u06d6\u06e2\u06d8\u06e5\u06e1\u06d9\u06d9\u06d9\u06eb\u06e5\u06e0\u06d6\u06d9\u06e8\u06d7\u06e6\u06dc\u06dc\u06ec\u06dc\u06e6";
                    continue;
                case -443432404: {
                    // A second state machine for files that are not empty; it applies a size test
                    // before any parsing.
                    String sizeState = "\u06e1\u06db\u06d6\u06d8\u06e4\u06eb\u06e8\u06d8\u06e0\u06e7\u06ec\u06db\u06e4\u06e1\u06d8\u06e6\u06d8\u06e4\u06e8\u06e8\u06df\u06e6\u06d8\u06d6\u06d8\u06e1\u06e0\u06e6\u06d8\u06e5\u06eb\u06d8\u06d8";
                    while (true) {
                        switch (sizeState.hashCode() ^ 0x6fa2c91) {
                            case -452250420:
                                sizeState = "\u06e8\u06d7\u06e0\u06e4\u06d7\u06d9\u06d8\u06da\u06df\u06eb\u06d7\u06d9\u06d7\u06d8\u06eb\u06db\u06e0\u06eb\u06e5\u06e8\u06d9\u06ec\u06e6\u06eb\u06e6";
                                continue;
                            case -274184197:
                                result = false;
                                break;
                            case 797688786:
                                try {
                                    // dexlib2 reads the whole file and gives an iterator over its
                                    // class definitions, in the order stored in the file.
                                    Iterator<? extends ClassDef> iterator = DexFileFactory.loadDexFile(file, Opcodes.getDefault())
                                            .getClasses().iterator();
                                    // One pass per class definition. continue nextClass restarts
                                    // the class state and so tests hasNext again.
                                    nextClass: while (true) {
                                        String classesState = "\u06df\u06d6\u06e4\u06ec\u06e6\u06e4\u06e2\u06d8\u06dc\u06d8\u06ec\u06d6\u06e6\u06e4\u06e7\u06e5\u06d8\u06e7\u06eb\u06e5\u06d8\u06db\u06e4\u06db";
                                        while (true) {
                                            switch (classesState.hashCode() ^ 0x5e99b35d) {
                                                case -436505821:
                                                    classesState = "\u06d9\u06d8\u06e4\u06db\u06d9\u06eb\u06e7\u06d6\u06e5\u06e8\u06e4\u06d7\u06eb\u06e5";
                                                    continue;
                                                case -431783131:
                                                    // When the iterator is exhausted, the state leads to
                                                    // break nextClass and then to result = false below.
                                                    classesState = iterator.hasNext()
                                                            ? "\u06e7\u06dc\u06d9\u06df\u06eb\u06ec\u06df\u06e0\u06d8\u06e7\u06df\u06e2\u06d7\u06e6\u06dc"
                                                            : "\u06ec\u06dc\u06d6\u06d7\u06d8\u06e7\u06d8\u06e6\u06df\u06d6\u06d8\u06d8\u06e5\u06eb\u06df\u06e7\u06dc\u06e2\u06db\u06d6";
                                                    continue;
                                                case 1555370010: {
                                                    // getType returns the class in descriptor form,
                                                    // which is what both string comparisons below use.
                                                    final String className = iterator.next().getType();
                                                    String classState = "\u06d7\u06df\u06d9\u06da\u06ec\u06e5\u06d8\u06df\u06d6\u06e7\u06db\u06d7\u06e6\u06d8\u06eb\u06d9\u06e8\u06d8\u06d8\u06db\u06e8\u06ec\u06e2\u06d9";
                                                    while (true) {
                                                        switch (classState.hashCode() ^ 0x450de742) {
                                                            case -1889113569: {
                                                                // Class names are compared in type-descriptor form
                                                                // ("L", slashes, ";"), the form getType returns.
                                                                boolean isBridge = "Lme/weishu/exposed/ExposedBridge;"
                                                                        .equals(className);
                                                                String bridgeState = "\u06e0\u06d9\u06e0\u06d9\u06e2\u06e5\u06e4\u06e8\u06e8\u06e5\u06da\u06da\u06e5\u06da\u06ec\u06da\u06e4\u06e7";
                                                                while (true) {
                                                                    switch (bridgeState.hashCode() ^ 0x7adb8ed0) {
                                                                        case -1743749140:
                                                                            bridgeState = isBridge
                                                                                    ? "\u06e4\u06db\u06e5\u06d8\u06d6\u06e8\u06e5\u06dc\u06db\u06e2\u06df\u06dc\u06d9\u06d7\u06e7\u06e1\u06e0\u06e1\u06e8\u06da\u06eb\u06e8\u06da\u06e0\u06e1\u06d8\u06e7\u06e6\u06e2"
                                                                                    : "\u06e4\u06d9\u06e6\u06d8\u06e7\u06d6\u06e2\u06d7\u06e4\u06db\u06e2\u06e4\u06e5\u06e0\u06e5\u06e5";
                                                                            continue;
                                                                        case 191359767:
                                                                            bridgeState = "\u06e8\u06e2\u06db\u06e0\u06da\u06e7\u06d6\u06d7\u06e8\u06da\u06d7\u06db\u06e5\u06e6\u06e2\u06db\u06eb\u06dc\u06d8\u06df\u06dc\u06e5";
                                                                            continue;
                                                                        case 1540360750:
                                                                            // A match on the bridge class sets the result and
                                                                            // jumps straight out of the outer decide switch to
                                                                            // the final return.
                                                                            result = true;
                                                                            break decide;
                                                                        case 1824380239:
                                                                            // A class that matched neither descriptor moves on
                                                                            // to the next definition.
                                                                            continue nextClass;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                            case -839823198:
                                                                // The second way to succeed: a match on the
                                                                // XModuleResources descriptor also breaks out of
                                                                // decide with true.
                                                                result = true;
                                                                break decide;
                                                            case -645543642:
                                                                // Compares the second descriptor. Its two outcomes
                                                                // lead to the case that returns true and to the case
                                                                // that goes on to the bridge test.
                                                                classState = "Landroid/content/res/XModuleResources;"
                                                                        .equals(className)
                                                                        ? "\u06e6\u06e0\u06d8\u06d8\u06e8\u06d7\u06d9\u06ec\u06d8\u06e2\u06e5\u06ec\u06d6\u06e1\u06e1"
                                                                        : "\u06e1\u06e8\u06d6\u06d8\u06e1\u06d8\u06da\u06dc\u06db\u06da\u06da\u06d8\u06e1\u06d8\u06db\u06d7\u06d6\u06dc\u06d6\u06db";
                                                                continue;
                                                            case 497159627:
                                                                classState = "\u06e2\u06d9\u06d8\u06dc\u06e2\u06e6\u06d8\u06dc\u06da\u06d6\u06d8\u06dc\u06e7\u06e8\u06e7\u06eb\u06e8";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case 2102635465:
                                                    break nextClass;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    // A file that dexlib2 cannot read is printed and then treated
                                    // like a dex with neither class, giving false.
                                    e.printStackTrace();
                                }
                                // Reached after the class loop runs out or after an IOException;
                                // both give false.
                                result = false;
                                break;
                            case 2061440635:
                                // The size is compared with 1024 * 512 = 524288 bytes. One outcome
                                // leads to loading the dex and the other to result = false.
                                sizeState = len > 1024 * 512
                                        ? "\u06dc\u06dc\u06d8\u06d8\u06e6\u06e8\u06df\u06df\u06da\u06d6\u06ec\u06d7\u06db\u06db\u06e6\u06dc\u06d8\u06e6\u06ec\u06dc"
                                        : "\u06e4\u06d9\u06db\u06eb\u06d6\u06da\u06e6\u06e8\u06e1\u06d8\u06d6\u06e5\u06d8\u06d8\u06df\u06d8\u06d7\u06d8\u06e8\u06e0";
                                continue;
                            default:
                                continue;
                        }
                        // These breaks step outward through the inner while and then the outer
                        // switch, so a result set deep inside reaches the return below.
                        break;
                    }
                    break;
                }
                case 556004149:
                    state = "\u06db\u06eb\u06ec\u06d7\u06e4\u06e0\u06e5\u06db\u06e8\u06e2\u06e2\u06da\u06db\u06e4\u06ec\u06d8\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
            return result;
        }
    }

    /**
     * Asks the TaiChiService whether the special key "__all__" is enabled. Returns false when
     * there is no service or when any Throwable is raised.
     */
    public static boolean isGlobalMode() {
        // Stays false; it is the fallback for the null-service route and for the catch.
        boolean globalMode = false;
        try {
            TaiChiService service = MagiskServer.getService();
            String state = "\u06e4\u06df\u06e0\u06e8\u06d6\u06e2\u06e7\u06d8\u06d8\u06d8\u06da\u06da\u06e2\u06e8\u06e8\u06e1\u06d8\u06da\u06d7\u06e8";
            while (true) {
                switch (state.hashCode() ^ 0x9b8301eb) {
                    case -1364911416:
                        return globalMode;
                    case -648655559:
                        state = service == null
                                ? "\u06e8\u06e8\u06db\u06d8\u06db\u06ec\u06e1\u06db\u06e1\u06d8\u06d6\u06e7\u06d6\u06da\u06e5\u06dc\u06e5\u06e7\u06e2\u06d7\u06ec\u06d6\u06d8"
                                : "\u06e4\u06e5\u06e7\u06ec\u06e2\u06da\u06dc\u06e0\u06e5\u06d8\u06ec\u06d6\u06e8\u06d8\u06d7\u06eb\u06df\u06e8\u06d8\u06d9\u06e6\u06df\u06dc\u06d8";
                        continue;
                    case 350681607:
                        state = "\u06db\u06d9\u06d7\u06d8\u06d8\u06dc\u06d8\u06db\u06d8\u06dc\u06e8\u06e7\u06e5\u06dc\u06dc\u06e5\u06e2\u06dc\u06e6";
                        continue;
                    case 1834847945:
                        // The service's answer is returned directly. A RemoteException or any
                        // other Throwable from this call is caught below and gives false.
                        return service.isPackageEnabled("__all__");
                    default:
                        continue;
                }
            }
        } catch (Throwable e) {
            return globalMode;
        }
    }

    /**
     * Returns false for a null context or package name. Otherwise it reads the "android" platform
     * package with its signatures and lets the three-argument overload compare the first
     * signatures.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        String state = "\u06e7\u06e4\u06dc\u06d8\u06e8\u06e7\u06e8\u06d8\u06d7\u06e2\u06e5\u06d8\u06e1\u06d7\u06eb\u06d7\u06d9\u06e1\u06d8\u06db\u06dc\u06e7\u06d9\u06d9\u06d7\u06e4\u06e6\u06ec\u06e0\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0xcbe7bb26) {
                case -1668357006:
                    break;
                case 858100081:
                    state = "\u06ec\u06ec\u06e0\u06e4\u06e1\u06e0\u06e5\u06e6\u06e8\u06df\u06e6\u06d8\u06df\u06e0\u06d7\u06dc\u06e0\u06d8\u06e2\u06db\u06dc\u06d8";
                    continue;
                case 973279878: {
                    String nameState = "\u06e5\u06eb\u06e1\u06db\u06d9\u06d7\u06e7\u06eb\u06e6\u06d8\u06e1\u06db\u06e2\u06e8\u06eb\u06d8\u06d8\u06e4\u06e8\u06e0\u06ec\u06d8\u06d9\u06d6\u06d6\u06d7\u06e4\u06d8\u06dc";
                    while (true) {
                        switch (nameState.hashCode() ^ 0xd8ca93f9) {
                            case -52572186:
                                return false;
                            case 260008032:
                                nameState = packageName == null
                                        ? "\u06d6\u06da\u06d9\u06d8\u06df\u06ec\u06df\u06e6\u06d8\u06d8\u06d6\u06d6\u06e0\u06e6\u06d8\u06e8\u06d8\u06e6\u06d7\u06e0\u06d6\u06d9\u06dc\u06d9\u06e7\u06df\u06e7\u06df\u06e7"
                                        : "\u06e0\u06e1\u06e5\u06e4\u06e4\u06eb\u06e0\u06dc\u06e8\u06db\u06db\u06e5\u06d8\u06e7\u06e6\u06e6\u06e6\u06d8\u06d6\u06e6\u06eb\u06dc\u06e1\u06eb\u06eb\u06e8\u06eb";
                                continue;
                            case 1149238282:
                                nameState = "\u06e7\u06d8\u06e1\u06e1\u06db\u06dc\u06eb\u06db\u06e5\u06d8\u06eb\u06d6\u06d8\u06d8\u06e5\u06eb\u06e1\u06d9\u06e4\u06e1\u06d8\u06d9\u06d9\u06e8\u06e5\u06eb\u06e6\u06d8\u06e0\u06d7\u06d9";
                                continue;
                            case 1938076635:
                                try {
                                    // The platform package is looked up again on every call;
                                    // callers that check many packages can fetch it once and call
                                    // the overload themselves.
                                    PackageManager pm = context.getPackageManager();
                                    return isSystemApp(pm, packageName,
                                            pm.getPackageInfo("android", PackageManager.GET_SIGNATURES));
                                } catch (PackageManager.NameNotFoundException e) {
                                    // Thrown if "android" cannot be found. It gives false, as does
                                    // any other route that leaves the switch through the plain
                                    // break.
                                    return false;
                                }
                            default:
                                continue;
                        }
                    }
                }
                case 1147374367:
                    state = context != null
                            ? "\u06da\u06da\u06db\u06df\u06da\u06e1\u06db\u06e6\u06e8\u06d8\u06eb\u06d6\u06d6\u06df\u06db\u06e5\u06e0\u06e4\u06e8\u06e2\u06e5\u06da"
                            : "\u06ec\u06e6\u06d6\u06d8\u06df\u06e4\u06e6\u06d6\u06d7\u06d6\u06e1\u06e1\u06e6\u06da\u06ec\u06d6\u06e7\u06df\u06da";
                    continue;
                default:
                    continue;
            }
            // Reached after the plain break case and gives false, the same as the null-argument
            // routes.
            return false;
        }
    }

    /**
     * Counts a package as a system app only when its first signature equals the first signature of
     * platformApp. A missing package, a package without signatures, or a mismatch gives false.
     */
    public static boolean isSystemApp(PackageManager pm, String packageName, PackageInfo platformApp) {
        // Never set to true; every false return uses it, and the single true result is returned as
        // a literal.
        boolean result = false;
        try {
            // GET_SIGNATURES fills packageInfo.signatures, which the comparison below needs;
            // without it the array would be null.
            PackageInfo packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            String state = "\u06e0\u06da\u06d9\u06e6\u06d7\u06e5\u06e7\u06d8\u06e6\u06d9\u06dc\u06d6\u06ec\u06da\u06ec\u06e4\u06d9\u06ec\u06e4\u06e8\u06d8";
            while (true) {
                switch (state.hashCode() ^ 0x70c0b789) {
                    case -857934924: {
                        String signaturesState = "\u06dc\u06e7\u06e0\u06dc\u06eb\u06eb\u06d6\u06e5\u06d6\u06d9\u06d9\u06e0\u06e0\u06df\u06ec\u06da\u06e4\u06e0\u06e4\u06db\u06e6\u06d8\u06ec\u06e6\u06da";
                        while (true) {
                            switch (signaturesState.hashCode() ^ 0x791deb03) {
                                case -1337678749:
                                    signaturesState = "\u06e6\u06e0\u06e8\u06d8\u06e6\u06e2\u06e8\u06d8\u06da\u06df\u06e0\u06db\u06e5\u06e2\u06e0\u06da\u06d6\u06d8\u06d8\u06d6\u06e4\u06e5\u06e2\u06d6\u06d8\u06e1\u06eb\u06e1\u06da\u06e8\u06e8\u06d8";
                                    continue;
                                case -1170389188: {
                                    // Only index 0 of each array is compared, through
                                    // Signature.equals, which compares the encoded bytes.
                                    // platformApp.signatures must be non-null and non-empty, or
                                    // the exception propagates because only NameNotFoundException
                                    // is caught.
                                    boolean sameSigner = platformApp.signatures[0]
                                            .equals(packageInfo.signatures[0]);
                                    String matchState = "\u06e6\u06db\u06eb\u06e4\u06e2\u06e0\u06d7\u06e2\u06e6\u06eb\u06dc\u06dc\u06d7\u06e4\u06eb\u06eb\u06da\u06d6\u06d8\u06e7\u06da\u06e7";
                                    while (true) {
                                        switch (matchState.hashCode() ^ 0xa2d172fc) {
                                            case -2007782730:
                                                // The match result. A package signed with the same
                                                // first key as the platform package answers true.
                                                return true;
                                            case -1702994918:
                                                return result;
                                            case -1634625571:
                                                matchState = sameSigner
                                                        ? "\u06e8\u06d6\u06df\u06e8\u06e7\u06dc\u06d8\u06d9\u06e0\u06e8\u06d8\u06e6\u06df\u06e5\u06ec\u06d7\u06eb\u06ec\u06df\u06e6\u06d6\u06e8\u06d9\u06db\u06d6\u06df"
                                                        : "\u06e6\u06e6\u06da\u06d6\u06d9\u06d7\u06df\u06ec\u06eb\u06e5\u06df\u06e1\u06e5\u06e2\u06d8\u06d7\u06e6\u06e5\u06d8\u06df\u06e0\u06e1";
                                                continue;
                                            case -1579743131:
                                                matchState = "\u06da\u06d9\u06ec\u06db\u06e5\u06d8\u06db\u06d8\u06e6\u06e5\u06d6\u06e7\u06d8\u06e2\u06e7\u06d9";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 801585901:
                                    // Guards the read of signatures[0] for the package under test;
                                    // the null route returns false.
                                    signaturesState = packageInfo.signatures != null
                                            ? "\u06d8\u06d8\u06d9\u06d6\u06ec\u06e8\u06e7\u06ec\u06dc\u06d8\u06eb\u06e8\u06e1\u06d7\u06e7\u06dc\u06d8\u06dc\u06e6"
                                            : "\u06df\u06e5\u06e0\u06e0\u06ec\u06db\u06d8\u06d9\u06d6\u06dc\u06df\u06e1\u06e1\u06eb\u06d8\u06d8";
                                    continue;
                                case 1119688939:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -723990811:
                        state = "\u06e5\u06da\u06e6\u06d9\u06e4\u06d6\u06d8\u06ec\u06db\u06eb\u06e4\u06df\u06dc\u06e4\u06da\u06e8\u06db\u06d6\u06e7";
                        continue;
                    case -62688991:
                        // Checks packageInfo against null before anything reads its signatures.
                        state = packageInfo != null
                                ? "\u06d6\u06e2\u06e6\u06d8\u06d9\u06da\u06d6\u06e0\u06db\u06d9\u06d7\u06e7\u06eb\u06df\u06e5\u06e6\u06d8"
                                : "\u06e1\u06e4\u06db\u06db\u06e8\u06e0\u06d7\u06db\u06e0\u06e5\u06e5\u06e4\u06e8\u06d8\u06d8";
                        continue;
                    case 1159827852:
                        return result;
                    default:
                        continue;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached when the package is not installed (NameNotFoundException) and after the other
        // routes that fall out of the switch, giving false.
        return result;
    }

    /**
     * Looks at app.metaData for the keys "xposedmodule", "xposeddescription", "taichi.entry" and
     * "taichi.desc". Each key test only chooses the next state, and the answer comes from the
     * xposed and isModule flags.
     */
    public static boolean isTaiChiModule(ApplicationInfo app) {
        boolean result = false;
        // Null until the case that copies app.metaData. Every containsKey case depends on that
        // copy having run and on the separate null check of metaData, or it would throw
        // NullPointerException.
        Bundle metaData = null;
        String state = "\u06d8\u06e5\u06e7\u06d7\u06dc\u06e8\u06d6\u06e5\u06e6\u06db\u06e2\u06e4\u06e6\u06dc\u06e1\u06e1\u06df\u06e6\u06dc\u06e7\u06d8\u06d9\u06dc\u06da\u06d9\u06e8\u06e4";
        // Set to true in exactly one case, and copied into isModule in another.
        boolean xposed = false;
        boolean isModule = false;
        // The only exits return result, which stays false unless the fall-through case copies
        // isModule into it. isModule is true only after xposed was set, so every other path answers
        // false.
        dispatch: while (true) {
            // XORing the hash with 0xcc and then the second constant gives the case key; the other
            // sub-switches use a single constant each.
            step: switch (state.hashCode() ^ 0xcc ^ 0x6dac85e7) {
                case -1963811766:
                    state = "\u06eb\u06e0\u06e2\u06e4\u06dc\u06d7\u06dc\u06e8\u06d8\u06df\u06ec\u06e6\u06e2\u06e1\u06e8\u06e1\u06db\u06db\u06e0\u06d8\u06da";
                    continue;
                case -1531605971: {
                    String entryState = "\u06d9\u06e2\u06dc\u06ec\u06e7\u06dc\u06d8\u06e7\u06eb\u06db\u06d8\u06dc\u06e8\u06e4\u06e4\u06db\u06e4\u06e8\u06e2";
                    while (true) {
                        switch (entryState.hashCode() ^ 0x270d0a37) {
                            case -2119059982:
                                entryState = "\u06e7\u06e5\u06d6\u06da\u06d8\u06e4\u06dc\u06dc\u06e5\u06eb\u06da\u06eb\u06da\u06e2\u06eb\u06ec\u06e6\u06d6\u06d8\u06eb\u06eb\u06db\u06e0\u06df\u06e1";
                                continue;
                            case -70869385:
                                // break step leaves the outer switch to the assignment at the
                                // bottom of the dispatch loop, which sets a fixed next state.
                                // continue dispatch instead uses the state set just before it.
                                break step;
                            case 308484406:
                                state = "\u06eb\u06ec\u06e1\u06e1\u06da\u06db\u06df\u06e1\u06dc\u06d8\u06e6\u06db\u06e8\u06d8\u06df\u06da\u06e5\u06d9\u06e5\u06d6\u06d8\u06d7\u06e7\u06d7";
                                continue dispatch;
                            case 1196728269:
                                // Tests for the "taichi.entry" key. Its two outcomes either leave
                                // through break step or set a new state and continue dispatch.
                                entryState = !metaData.containsKey("taichi.entry")
                                        ? "\u06dc\u06dc\u06e8\u06e8\u06e8\u06e0\u06d6\u06e7\u06d6\u06d6\u06e0\u06e8\u06e8\u06dc\u06e0\u06e2\u06ec"
                                        : "\u06d7\u06d6\u06e2\u06df\u06d9\u06e7\u06e1\u06d9\u06dc\u06d8\u06dc\u06d8\u06df\u06db\u06d8\u06d8\u06dc\u06e4\u06d6\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -224963808: {
                    String appState = "\u06e1\u06e1\u06eb\u06e7\u06e2\u06e5\u06d8\u06e8\u06eb\u06e0\u06e6\u06d7\u06e5\u06e7\u06dc\u06eb\u06e5\u06e0\u06e8\u06e4\u06e8\u06e1\u06eb\u06d6\u06e5\u06d8\u06d8\u06d9\u06e6";
                    while (true) {
                        switch (appState.hashCode() ^ 0x4f1825ab) {
                            case -2113499416:
                                state = "\u06da\u06e7\u06e1\u06d7\u06e5\u06e1\u06da\u06e8\u06df\u06eb\u06db\u06e2\u06e2\u06e4\u06ec\u06da\u06d8\u06e7\u06d8\u06e8\u06e2\u06d6";
                                continue dispatch;
                            case -1832250616:
                                state = "\u06db\u06db\u06da\u06e4\u06d8\u06d6\u06d8\u06d7\u06da\u06da\u06d7\u06da\u06e1\u06d8\u06e5\u06e4\u06e6\u06e4\u06eb\u06d9\u06e7\u06da";
                                continue dispatch;
                            case -1496009285:
                                appState = "\u06d8\u06df\u06e5\u06d8\u06df\u06e2\u06d8\u06d8\u06d6\u06d9\u06da\u06d6\u06d6\u06e6\u06d8\u06e2\u06db\u06e1\u06d6\u06dc\u06d9\u06e8\u06d7\u06d9\u06df\u06da\u06e1\u06d7\u06d7\u06e8\u06d8";
                                continue;
                            case 904898810:
                                // Checks app against null before the case that reads app.metaData.
                                appState = app == null
                                        ? "\u06e7\u06e6\u06df\u06ec\u06e0\u06d9\u06e2\u06db\u06e8\u06d8\u06e2\u06e8\u06db\u06d8\u06ec\u06e1\u06eb\u06e2\u06d9\u06df\u06d6\u06d6\u06dc\u06ec\u06dc\u06d8\u06df\u06eb\u06eb"
                                        : "\u06e2\u06e2\u06e1\u06e6\u06e5\u06d6\u06d8\u06e4\u06d6\u06d8\u06d7\u06e0\u06da\u06e0\u06e7\u06e0\u06e7\u06d6\u06e7\u06da\u06e6\u06db";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 161217710: {
                    String descState = "\u06ec\u06e2\u06dc\u06d8\u06e0\u06e4\u06e7\u06d9\u06d6\u06d8\u06d8\u06e6\u06e8\u06e5\u06e4\u06e2\u06d7\u06dc\u06e7\u06df\u06d7\u06d8\u06d8\u06eb\u06dc\u06dc\u06ec\u06df\u06e4";
                    while (true) {
                        switch (descState.hashCode() ^ 0xcd3d0d34) {
                            case -1589544071:
                                // Tests for the "taichi.desc" key; each outcome sets a different
                                // next dispatch state.
                                descState = metaData.containsKey("taichi.desc")
                                        ? "\u06da\u06d6\u06d6\u06d8\u06db\u06e6\u06e5\u06e2\u06dc\u06e7\u06d8\u06df\u06ec\u06dc\u06d8\u06d7\u06d7\u06e8\u06e2\u06db\u06e1\u06d8\u06ec\u06e0\u06e4\u06db\u06e7\u06e7\u06e2\u06e1\u06e0"
                                        : "\u06df\u06e2\u06e1\u06d8\u06eb\u06e6\u06e6\u06db\u06d9\u06e1\u06e0\u06e8\u06d6\u06d8\u06d6\u06e0\u06e5\u06d8\u06d9\u06e6\u06e4\u06e6\u06e1\u06e5";
                                continue;
                            case -867291142:
                                descState = "\u06d9\u06df\u06d6\u06ec\u06e2\u06e4\u06e2\u06eb\u06ec\u06e6\u06e1\u06e2\u06d7\u06dc\u06df";
                                continue;
                            case 1002312664:
                                state = "\u06df\u06e0\u06e2\u06e8\u06d9\u06d8\u06d6\u06e4\u06e7\u06db\u06dc\u06e1\u06d8\u06ec\u06dc\u06df\u06e4\u06e2\u06e6\u06d8";
                                continue dispatch;
                            case 1212019212:
                                state = "\u06e1\u06dc\u06e1\u06ec\u06e0\u06dc\u06d8\u06df\u06e5\u06db\u06e2\u06d6\u06e6\u06db\u06e8\u06d8\u06e8\u06e1\u06dc\u06dc\u06d6\u06e4";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 539289856:
                    state = "\u06df\u06e0\u06e2\u06e8\u06d9\u06d8\u06d6\u06e4\u06e7\u06db\u06dc\u06e1\u06d8\u06ec\u06dc\u06df\u06e4\u06e2\u06e6\u06d8";
                    // isModule takes over whatever xposed holds at this point.
                    isModule = xposed;
                    continue;
                // No break here on purpose: the case falls through into the return below with
                // result now equal to isModule.
                case 1365261215:
                    // This is the one place where a true answer can be copied into result.
                    result = isModule;
                case 606279105:
                case 1659532360:
                    // Three case keys share this exit. The two that come straight here return
                    // result unchanged, which is false unless the case above has run.
                    return result;
                case 850373830: {
                    String moduleState = "\u06db\u06d8\u06e6\u06e7\u06d7\u06e7\u06e2\u06d6\u06d6\u06d8\u06df\u06ec\u06d8\u06e8\u06e7";
                    while (true) {
                        switch (moduleState.hashCode() ^ 0x899d0bca) {
                            case -1833439796:
                                // Tests for the "xposedmodule" key. One outcome leaves through
                                // break step and the other sets a new dispatch state.
                                moduleState = !metaData.containsKey("xposedmodule")
                                        ? "\u06db\u06e8\u06e4\u06da\u06df\u06e7\u06da\u06e6\u06e2\u06e2\u06e5\u06df\u06e4\u06eb\u06ec\u06d6\u06da\u06db"
                                        : "\u06e0\u06d8\u06df\u06db\u06d9\u06e8\u06d7\u06e6\u06e7\u06d9\u06eb\u06e6\u06d8\u06db\u06d8\u06e4\u06eb\u06d6\u06eb\u06d9\u06dc\u06d6\u06d8\u06e7\u06d7\u06e8\u06d8";
                                continue;
                            case -1771847107:
                                break step;
                            case -1684547589:
                                state = "\u06d6\u06d7\u06d6\u06e5\u06ec\u06e0\u06d9\u06eb\u06ec\u06d8\u06dc\u06d8\u06e6\u06e5\u06dc\u06d8\u06d6\u06df\u06eb\u06e5\u06ec\u06e5\u06e5\u06d7\u06d8\u06e4\u06e0\u06e2";
                                continue dispatch;
                            case -419429399:
                                moduleState = "\u06ec\u06e8\u06d6\u06d8\u06d8\u06db\u06d7\u06e0\u06d9\u06e1\u06e5\u06e6\u06e1\u06d8\u06e4\u06df\u06dc\u06d8\u06d7\u06e8\u06e6\u06e7\u06e8\u06e8\u06ec\u06e1\u06e1\u06d8\u06e0\u06db\u06eb";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1010424884:
                    // app is dereferenced here, so this case depends on the app null check having
                    // chosen this route.
                    metaData = app.metaData;
                    state = "\u06ec\u06e6\u06e1\u06d8\u06d6\u06e4\u06d6\u06d8\u06eb\u06df\u06e7\u06e5\u06e8\u06e7\u06e0\u06e7\u06e5";
                    continue;
                case 1357213758: {
                    String xposedDescState = "\u06e1\u06e1\u06d6\u06df\u06e5\u06d8\u06e6\u06d9\u06e8\u06db\u06da\u06da\u06e6\u06e2\u06e5\u06d8";
                    while (true) {
                        switch (xposedDescState.hashCode() ^ 0x76e4f622) {
                            case -610947148:
                                break step;
                            case 994972179:
                                // Tests for the "xposeddescription" key, and the outcomes branch
                                // the same way as the other key tests.
                                xposedDescState = !metaData.containsKey("xposeddescription")
                                        ? "\u06e4\u06dc\u06d7\u06d8\u06eb\u06e8\u06d8\u06e7\u06e4\u06e5\u06d8\u06e4\u06d9\u06eb\u06d8\u06d9\u06e6\u06dc\u06d6\u06e8\u06df\u06da\u06d8"
                                        : "\u06d6\u06df\u06e6\u06e2\u06eb\u06ec\u06df\u06e7\u06e5\u06d9\u06db\u06d6\u06da\u06dc\u06d8\u06e6\u06e0\u06df\u06d6\u06db\u06d8\u06db\u06d6\u06d8\u06d8\u06d8";
                                continue;
                            case 1025135504:
                                state = "\u06e5\u06ec\u06e7\u06e5\u06d9\u06e5\u06e6\u06e0\u06d7\u06e2\u06d6\u06e8\u06d8\u06eb\u06e1\u06eb\u06e1\u06e2";
                                continue dispatch;
                            case 1712218642:
                                xposedDescState = "\u06eb\u06da\u06e8\u06d8\u06dc\u06eb\u06e2\u06e5\u06ec\u06e8\u06e2\u06ec\u06d9\u06da\u06e8\u06e2";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1364699124:
                    state = "\u06dc\u06ec\u06df\u06e0\u06d7\u06e6\u06e7\u06dc\u06dc\u06d8\u06e8\u06d8\u06d6\u06d8\u06e5\u06d6\u06dc\u06d8\u06e7\u06df\u06d7\u06df\u06dc\u06dc\u06d8\u06ec\u06db\u06d8";
                    continue;
                case 1484884423: {
                    String metaState = "\u06d7\u06e2\u06e5\u06e1\u06db\u06e7\u06e7\u06e1\u06eb\u06dc\u06e8\u06e5\u06d8\u06dc\u06dc\u06e8\u06df\u06e2\u06db\u06d7\u06d7\u06eb\u06e1\u06e1\u06d9\u06dc\u06dc\u06e1";
                    while (true) {
                        switch (metaState.hashCode() ^ 0x3793e522) {
                            case -1705483721:
                                metaState = "\u06da\u06d6\u06e8\u06d8\u06e5\u06dc\u06e5\u06d8\u06e0\u06e8\u06d8\u06ec\u06dc\u06e1\u06d8\u06d7\u06e8\u06df\u06e4\u06e1\u06d8\u06e4\u06e0\u06db\u06d9\u06df\u06d9\u06e7\u06ec";
                                continue;
                            case -1038454875:
                                state = "\u06d8\u06ec\u06e1\u06d9\u06d8\u06e5\u06e0\u06e1\u06e5\u06df\u06df\u06db\u06d6\u06e4\u06d6\u06d8\u06da\u06dc\u06ec";
                                continue dispatch;
                            case 49726980:
                                // Branches on whether the package has any meta-data at all before
                                // any key is looked up.
                                metaState = metaData == null
                                        ? "\u06d6\u06d7\u06e2\u06da\u06e7\u06e7\u06da\u06eb\u06e6\u06df\u06d6\u06d8\u06ec\u06e2\u06eb\u06e6\u06e1\u06e5\u06d8\u06dc\u06e1\u06e2\u06d7\u06db\u06d7\u06e0\u06dc\u06e5"
                                        : "\u06e4\u06e0\u06d7\u06e5\u06e0\u06e7\u06e4\u06dc\u06d6\u06e5\u06e6\u06dc\u06e5\u06d6\u06ec\u06df\u06e4\u06eb\u06dc\u06db";
                                continue;
                            case 1252012122:
                                state = "\u06e7\u06df\u06e5\u06d8\u06d8\u06eb\u06e7\u06e5\u06d6\u06e1\u06d8\u06dc\u06e6\u06dc\u06ec\u06e8\u06eb\u06e7\u06e5\u06d7\u06eb\u06dc\u06df\u06e6\u06d7\u06e8\u06e1";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 1752338900:
                    // The only place that marks the package as having the expected meta-data; a
                    // later case copies this flag into isModule.
                    xposed = true;
                    state = "\u06e6\u06e7\u06dc\u06d8\u06e2\u06e6\u06e1\u06eb\u06e4\u06e5\u06d8\u06da\u06da\u06e7\u06e0\u06e2\u06dc\u06d8\u06da\u06d8\u06e2\u06da\u06e6\u06d7\u06d7\u06d8\u06db\u06d7\u06e8";
                    continue;
                case 1776419839:
                    state = "\u06e6\u06dc\u06da\u06e2\u06d6\u06e5\u06df\u06eb\u06e0\u06df\u06d7\u06e1\u06db\u06e1\u06e6\u06d8\u06e0\u06dc\u06dc\u06d7\u06df\u06e5\u06e8\u06df\u06e0\u06d7";
                    // Clears isModule, so a route through this case returns false unless the copy
                    // from xposed runs afterwards.
                    isModule = false;
                    continue;
                default:
                    continue;
            }
            // The common continuation after any break step. It gives one fixed next state, so all
            // break step exits join the same path.
            state = "\u06e1\u06dc\u06e1\u06ec\u06e0\u06dc\u06d8\u06df\u06e5\u06db\u06e2\u06d6\u06e6\u06db\u06e8\u06d8\u06e8\u06e1\u06dc\u06dc\u06d6\u06e4";
        }
    }

    /**
     * Returns the MD5 of text as 32 lowercase hex characters, two for each of the 16 digest bytes.
     * Returns "" when no MD5 implementation is available.
     */
    public static String md5(String text) {
        byte[] digest;
        StringBuilder sb;
        int i;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android, so non-ASCII
            // text hashes its UTF-8 bytes.
            digester.update(text.getBytes());
            digest = digester.digest();
            sb = new StringBuilder();
            i = 0;
            int length = digest.length;
            // One pass per digest byte. The state is reset each time, so the bounds test on i runs
            // before digest[i] is read.
            nextByte: while (true) {
                String state = "\u06da\u06eb\u06ec\u06da\u06e7\u06e6\u06da\u06e5\u06d6\u06d8\u06e8\u06e0\u06e2\u06e8\u06d8\u06d9\u06df\u06e0\u06d7";
                while (true) {
                    switch (state.hashCode() ^ 0x37ee8e7d) {
                        case -618057113:
                            return sb.toString();
                        case 431626988:
                            state = "\u06e1\u06ec\u06e5\u06e4\u06df\u06d8\u06e0\u06da\u06d6\u06ec\u06d9\u06eb\u06dc\u06e4\u06eb\u06e4\u06e6\u06da\u06eb\u06e2\u06d9\u06e8\u06e7\u06dc\u06d8";
                            continue;
                        case 1230040081:
                            // Once i reaches 16, the state leads to the case that returns the
                            // finished string.
                            state = i < length
                                    ? "\u06db\u06e1\u06d8\u06d8\u06db\u06e4\u06d6\u06d6\u06e7\u06ec\u06e1\u06e1\u06e2\u06d9\u06e1\u06d6\u06d8\u06d6\u06df\u06d7\u06db\u06d6\u06e7\u06d8\u06d8\u06db\u06d6"
                                    : "\u06eb\u06dc\u06d9\u06e8\u06eb\u06e8\u06d8\u06e4\u06e7\u06eb\u06e5\u06e5\u06e6\u06e6\u06df\u06ec\u06e6\u06e2\u06e7\u06dc\u06dc\u06e7\u06d8\u06ec\u06d8\u06e7\u06d8\u06e4\u06e4\u06d9";
                            continue;
                        case 1867544798: {
                            // The 0xFF mask turns a signed byte into 0..255. Without it, the byte
                            // 0xFF (-1) would become "ffffffff" instead of "ff".
                            String hex = Integer.toHexString(0xFF & digest[i]);
                            pad: while (true) {
                                String padState = "\u06e7\u06da\u06dc\u06d8\u06eb\u06e7\u06d8\u06d8\u06df\u06da\u06e0\u06e6\u06d9\u06e6\u06e2\u06e5\u06e5\u06d8\u06e4\u06e4\u06d7\u06df\u06e5\u06e7";
                                while (true) {
                                    switch (padState.hashCode() ^ 0x3a3995ed) {
                                        case -2036206613:
                                            padState = "\u06eb\u06dc\u06e8\u06d8\u06d7\u06e6\u06d7\u06e4\u06d6\u06db\u06ec\u06e8\u06d8\u06d8\u06df\u06db\u06e4";
                                            continue;
                                        case -1538879884:
                                            // Pads to two digits: the byte 0x0a gives "a" and
                                            // becomes "0a". After one pad the length is 2, so the
                                            // pad loop runs at most once per byte.
                                            padState = hex.length() < 2
                                                    ? "\u06d6\u06e8\u06e7\u06d8\u06e0\u06dc\u06dc\u06d8\u06e6\u06ec\u06db\u06e4\u06df\u06e1\u06d8\u06db\u06e8\u06e0\u06e7\u06e1\u06e7"
                                                    : "\u06e2\u06e6\u06dc\u06d8\u06db\u06e1\u06e5\u06d8\u06e8\u06da\u06eb\u06dc\u06db\u06d6\u06d8\u06e5\u06e7\u06df\u06d9\u06d9\u06df\u06df\u06da";
                                            continue;
                                        case -375797817:
                                            // Prepends the zero and restarts the pad state, so the
                                            // length is checked again before the byte is appended.
                                            hex = "0" + hex;
                                            continue pad;
                                        case 1048813747:
                                            sb.append(hex);
                                            // Appends the two hex digits and advances to the next
                                            // byte; continue nextByte resets the outer state.
                                            i++;
                                            continue nextByte;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                        default:
                            continue;
                    }
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MessageDigest has no MD5 provider. The empty string cannot be told
        // apart from a hash by its length, since a real hash has 32 characters.
        return "";
    }

    /**
     * Returns the negation of isExpApp for an installed package. A package that is not found, or
     * any other Throwable, gives false. The cases that return true do so without looking the
     * package up.
     */
    public static boolean needUninstall(Context context, String packageName) {
        String state = "\u06d6\u06da\u06e1\u06d8\u06e8\u06e6\u06e5\u06d8\u06db\u06d6\u06dc\u06d8\u06df\u06e4\u06e0\u06df\u06db\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0xf44711d4) {
                case -1319129455:
                    state = context != null
                            ? "\u06dc\u06e0\u06e5\u06e2\u06d7\u06ec\u06e4\u06df\u06d8\u06d8\u06e2\u06db\u06d6\u06d8\u06e4\u06dc\u06d8\u06d8\u06e8\u06e8\u06e6\u06da\u06d7\u06e8\u06d8"
                            : "\u06e0\u06e5\u06e1\u06ec\u06db\u06e0\u06da\u06e2\u06dc\u06e7\u06e2\u06e7\u06e4\u06e5\u06d6\u06d9\u06e1\u06e6\u06d9\u06e4\u06d6\u06db\u06d6\u06e1\u06d8\u06da\u06d7\u06da";
                    continue;
                case -581552030:
                    break;
                case 1790560922: {
                    String nameState = "\u06ec\u06e6\u06e2\u06df\u06d9\u06e7\u06e1\u06df\u06d6\u06d8\u06db\u06ec\u06e5\u06d7\u06eb\u06d9\u06dc\u06ec\u06dc\u06e5\u06ec";
                    while (true) {
                        switch (nameState.hashCode() ^ 0x9e8bc4cb) {
                            case -1549410730:
                                nameState = packageName == null
                                        ? "\u06e2\u06e8\u06e6\u06db\u06e1\u06d6\u06d8\u06e2\u06e5\u06da\u06db\u06e7\u06e6\u06d8\u06d6\u06df\u06e2\u06e1\u06d7\u06d6\u06d9\u06d6\u06d8\u06d8\u06db\u06e7\u06eb\u06d8\u06e1\u06e6\u06d8"
                                        : "\u06df\u06e2\u06da\u06eb\u06db\u06eb\u06ec\u06e4\u06e6\u06d7\u06e1\u06e0\u06e8\u06d6\u06dc\u06d8\u06e7";
                                continue;
                            case -266317502:
                                nameState = "\u06d8\u06e5\u06e1\u06d9\u06e1\u06df\u06db\u06ec\u06d6\u06ec\u06df\u06d8\u06d8\u06d9\u06d7\u06e8\u06d8\u06e7\u06e8\u06e4";
                                continue;
                            case 157447706: {
                                // getPackageManager is called before the null check on pm, so the
                                // context must already be non-null on this route.
                                PackageManager pm = context.getPackageManager();
                                String pmState = "\u06ec\u06ec\u06d7\u06e7\u06e2\u06d7\u06db\u06df\u06e0\u06eb\u06d6\u06d8\u06e2\u06e4\u06e6\u06e2\u06e7\u06d6\u06d8";
                                while (true) {
                                    switch (pmState.hashCode() ^ 0x84cd62cc) {
                                        case -530030687:
                                            try {
                                                // GET_SIGNATURES is required because isExpApp reads
                                                // packageInfo.signatures and would throw on a null
                                                // array.
                                                PackageInfo packageInfo = pm.getPackageInfo(packageName,
                                                        PackageManager.GET_SIGNATURES);

                                                // A package whose certificates match the fixed
                                                // digest answers false, and every other installed
                                                // package answers true.
                                                return !isExpApp(packageInfo);
                                            } catch (PackageManager.NameNotFoundException e) {
                                            } catch (Throwable e) {
                                                // Exceptions such as a RuntimeException wrapped by
                                                // isExpApp are printed and then give false below,
                                                // the same as a missing package.
                                                e.printStackTrace();
                                            }
                                            return false;
                                        case -473262863:
                                            pmState = "\u06dc\u06e4\u06e8\u06e5\u06df\u06e7\u06e0\u06da\u06e1\u06d6\u06d7\u06e1\u06d8\u06e1\u06df\u06e0\u06d9\u06e0\u06d9\u06e8\u06d6\u06d8";
                                            continue;
                                        case -404508316:
                                            return true;
                                        case 395958617:
                                            pmState = pm == null
                                                    ? "\u06e6\u06ec\u06dc\u06d8\u06e2\u06d9\u06e6\u06df\u06e8\u06d8\u06df\u06d9\u06df\u06e0\u06e4\u06e6\u06ec\u06da\u06e8\u06e7\u06e2\u06db\u06ec\u06e0\u06d6"
                                                    : "\u06df\u06df\u06e5\u06d8\u06db\u06e1\u06e7\u06d7\u06e2\u06e4\u06d8\u06db\u06d6\u06d8\u06d9\u06ec\u06e6\u06d8\u06d7\u06d6\u06e1";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1129760363:
                                return true;
                            default:
                                continue;
                        }
                    }
                }
                case 2045184475:
                    state = "\u06d6\u06eb\u06d8\u06d8\u06df\u06e6\u06d9\u06db\u06e6\u06e2\u06e5\u06e0\u06d7\u06df\u06e6\u06e5\u06d8\u06e4\u06e0\u06dc\u06dc\u06df\u06df\u06e1\u06d7\u06e2\u06d8\u06e1\u06eb";
                    continue;
                default:
                    continue;
            }
            return true;
        }
    }

    /**
     * Puts accountId on the clipboard, opens the launcher activity named below and shows a tip. Any
     * Throwable, including the one raised when that app is missing, shows the "not installed"
     * toast.
     */
    public static void openWeiXin(Context ctx, String accountId) {
        try {
            // The clipboard service is looked up by name and cast. The null check below decides
            // between returning quietly and going on.
            ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            String state = "\u06e1\u06d9\u06eb\u06e8\u06d6\u06d8\u06e8\u06e0\u06dc\u06e5\u06e0\u06eb\u06df\u06d7\u06e6\u06d7\u06d8\u06d6\u06d8";
            while (true) {
                switch (state.hashCode() ^ 0x28643181) {
                    case -992679126:
                        return;
                    case -884982641:
                        state = cm == null
                                ? "\u06eb\u06e5\u06df\u06e0\u06e5\u06e5\u06d8\u06e7\u06e6\u06e1\u06d8\u06e8\u06e1\u06e7\u06d6\u06db\u06dc\u06d8\u06eb\u06e8\u06d8\u06d9\u06e6\u06ec\u06df\u06d8\u06d8\u06e0\u06e5\u06da"
                                : "\u06e1\u06d6\u06d6\u06da\u06e8\u06e7\u06d7\u06e7\u06e4\u06d9\u06e8\u06e1\u06d8\u06e0\u06df\u06e1\u06db\u06d8\u06e5\u06d8\u06d8\u06dc\u06d8";
                        continue;
                    case 1373889591:
                        state = "\u06e7\u06e7\u06d6\u06d8\u06df\u06e5\u06db\u06e2\u06e8\u06df\u06e8\u06df\u06eb\u06d8\u06d9\u06e5\u06d8\u06d7\u06df\u06e5\u06df\u06e4\u06eb\u06d8\u06df\u06d6\u06d8\u06e2\u06e2\u06e1\u06d8";
                        continue;
                    case 1596785605:
                        // Puts accountId on the primary clipboard as plain text before the app is
                        // opened, so it is there to paste once the other app shows.
                        cm.setText(accountId);
                        // An explicit ACTION_MAIN intent for the app's launcher activity, named by
                        // package and class, so it does not depend on the package manager choosing
                        // a launch intent.
                        Intent wxIntent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        wxIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                        // Activity, such as an application context.
                        wxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        wxIntent.setComponent(cn);
                        // Throws if that component does not exist or cannot be started, which the
                        // catch below reports as not installed.
                        ctx.startActivity(wxIntent);
                        // The long toast shows only after startActivity returns without an
                        // exception.
                        Toast.makeText(ctx, R.string.wechat_public_account_tips, Toast.LENGTH_LONG).show();
                        return;
                    default:
                        continue;
                }
            }
        } catch (Throwable e) {
            // Any failure, including a null clipboard service or cast error, shows this fixed
            // short message.
            Toast.makeText(ctx, "WeChat is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the launcher activity of package pkg. It does nothing when the context, pkg, the
     * package manager or the launch intent is null, and it swallows any exception from the start.
     */
    public static void startApp(Context context, String pkg) {
        String state = "\u06d9\u06d7\u06db\u06dc\u06eb\u06ec\u06d6\u06d7\u06d6\u06e2\u06e1\u06e1\u06d8\u06df\u06db\u06df\u06e8\u06e5\u06dc\u06d8\u06d9\u06e1\u06e5\u06d8";
        while (true) {
            launch: switch (state.hashCode() ^ 0x9327f01b) {
                case -1206632353:
                    state = "\u06da\u06e8\u06e7\u06d8\u06db\u06d8\u06d7\u06db\u06dc\u06db\u06e5\u06e5\u06e5\u06d8\u06d8\u06d8\u06d7";
                    continue;
                case -325083273:
                    state = context != null
                            ? "\u06e6\u06d8\u06e5\u06d8\u06db\u06e7\u06e1\u06d8\u06db\u06ec\u06e8\u06d8\u06d6\u06e6\u06df\u06da\u06e8\u06e5\u06da\u06d6\u06e2\u06e5\u06e0\u06e5\u06d8\u06db\u06db\u06e7"
                            : "\u06e4\u06e0\u06d7\u06df\u06d9\u06d7\u06d8\u06d8\u06d8\u06d9\u06e6\u06e6\u06e1\u06e4\u06db\u06e4\u06df\u06ec\u06df\u06d8\u06da\u06d6\u06e8\u06ec\u06ec\u06da\u06eb";
                    continue;
                case -119743138: {
                    String pkgState = "\u06db\u06ec\u06d6\u06d9\u06d7\u06e8\u06e5\u06d6\u06d8\u06db\u06e7\u06d9\u06d6\u06e2\u06e0\u06e4\u06df\u06e4\u06e6\u06e4\u06e4\u06e4\u06e8\u06e5";
                    while (true) {
                        switch (pkgState.hashCode() ^ 0x52ee7459) {
                            case -2123818688:
                                pkgState = "\u06db\u06e6\u06e7\u06d8\u06e7\u06ec\u06e4\u06df\u06d8\u06d7\u06d9\u06e0\u06e4\u06e8\u06da\u06d6";
                                continue;
                            case -2112639967: {
                                // Called only on the route where context is non-null; the pm null
                                // check follows.
                                PackageManager pm = context.getPackageManager();
                                String pmState = "\u06db\u06e6\u06d6\u06d8\u06dc\u06e4\u06e6\u06ec\u06e6\u06d9\u06da\u06db\u06e2\u06da\u06d6\u06eb\u06e7\u06d7\u06e1\u06da\u06d7\u06d8\u06d8\u06e6\u06e4\u06d9\u06e7\u06e5\u06ec";
                                while (true) {
                                    switch (pmState.hashCode() ^ 0x6351d60e) {
                                        case -808885737:
                                            pmState = "\u06e6\u06e6\u06d8\u06e8\u06e1\u06e1\u06e6\u06db\u06ec\u06e7\u06e0\u06e8\u06da\u06d8\u06e5\u06d8";
                                            continue;
                                        case -805318721: {
                                            // getLaunchIntentForPackage returns null when the
                                            // package is not installed or has no launcher
                                            // activity, and the next state case tests for that.
                                            Intent launchIntent = pm.getLaunchIntentForPackage(pkg);
                                            String intentState = "\u06d6\u06d8\u06e2\u06eb\u06e4\u06e7\u06e7\u06da\u06e7\u06e7\u06eb\u06e4\u06e6\u06e5\u06d6";
                                            while (true) {
                                                switch (intentState.hashCode() ^ 0x71698671) {
                                                    case -857810044:
                                                        intentState = "\u06e8\u06d7\u06dc\u06d8\u06eb\u06ec\u06db\u06dc\u06e4\u06e5\u06df\u06db\u06da\u06e5\u06e0\u06e6\u06dc\u06df\u06e6\u06d8\u06d7\u06ec\u06eb\u06ec\u06e8\u06e4\u06db\u06e2";
                                                        continue;
                                                    case -302542280:
                                                        break;
                                                    case 32836140:
                                                        intentState = launchIntent == null
                                                                ? "\u06eb\u06eb\u06e6\u06d8\u06d7\u06dc\u06e6\u06ec\u06ec\u06d7\u06da\u06e5\u06dc\u06d9\u06dc\u06d8\u06dc\u06d6\u06da\u06eb\u06e2\u06e0"
                                                                : "\u06e2\u06e1\u06d9\u06e1\u06d8\u06e2\u06eb\u06eb\u06e7\u06d6\u06d6\u06d6\u06e2\u06d6\u06d6";
                                                        continue;
                                                    case 834324915:
                                                        try {
                                                            // Both the success and the failure route break this
                                                            // inner switch, then break launch below ends the
                                                            // method; no error reaches the caller.
                                                            context.startActivity(launchIntent);
                                                            break;
                                                        } catch (Throwable e) {
                                                            break;
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                // Exits all nested switches at once to the final
                                                // return; every case that does real work ends up
                                                // here.
                                                break launch;
                                            }
                                        }
                                        case 511081259:
                                            pmState = pm == null
                                                    ? "\u06e1\u06e2\u06db\u06e6\u06e4\u06d6\u06da\u06eb\u06ec\u06e1\u06d9\u06e7\u06e4\u06e1\u06e7\u06d8\u06eb\u06eb\u06e8\u06d8\u06e5\u06ec\u06d6\u06dc\u06e0\u06e4\u06da\u06e1\u06e7\u06d8"
                                                    : "\u06d8\u06dc\u06e7\u06d8\u06e1\u06d7\u06e6\u06da\u06ec\u06e8\u06d8\u06e6\u06e4\u06ec\u06e0\u06eb\u06d7\u06df\u06d8\u06e5";
                                            continue;
                                        case 1802321719:
                                            // The null-pm route leaves without starting anything.
                                            break launch;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 869825954:
                                pkgState = pkg == null
                                        ? "\u06d7\u06e5\u06e4\u06df\u06e5\u06db\u06e4\u06e5\u06d6\u06d8\u06e8\u06e6\u06e6\u06e0\u06e6\u06e1\u06e8\u06e4\u06df\u06d7\u06e5\u06e5\u06da\u06e7\u06e8\u06df\u06e6"
                                        : "\u06d8\u06d8\u06eb\u06e1\u06d8\u06e8\u06dc\u06dc\u06d7\u06d6\u06e2\u06e8\u06d9\u06e6\u06db\u06e2\u06e0\u06e1\u06d8";
                                continue;
                            case 2080664987:
                                // The null-pkg route leaves without asking the package manager.
                                break launch;
                            default:
                                continue;
                        }
                    }
                }
                case 1256276627:
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    /**
     * Opens the settings activity that pkg declares under the module-settings category. If no such
     * activity is found, it opens the app's ordinary launch intent. Any failure is printed and
     * swallowed.
     */
    public static void startXposedApp(Activity activity, String pkg) {
        try {
            PackageManager pm = activity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            // Only activities that declare both ACTION_MAIN and this category in pkg match the
            // query below.
            intent.addCategory("de.robv.android.xposed.category.MODULE_SETTINGS");
            // setPackage limits the query to pkg, so a settings activity from another package
            // cannot be chosen.
            intent.setPackage(pkg);
            // Flags 0 return every matching activity; when there are several, only the first
            // result is used below.
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            String state = "\u06d9\u06e8\u06dc\u06d7\u06d6\u06e7\u06d8\u06ec\u06d6\u06df\u06d8\u06e6\u06d8\u06e4\u06e0\u06d6\u06d8\u06e2\u06ec\u06e5\u06db\u06dc\u06e2\u06e0\u06e4\u06da\u06ec\u06d8\u06e5";
            while (true) {
                switch (state.hashCode() ^ 0xfe310c37) {
                    case -1356532496:
                        state = "\u06e4\u06e5\u06e8\u06d8\u06eb\u06eb\u06dc\u06e7\u06e4\u06d7\u06e5\u06e8\u06e0\u06e5\u06e8\u06e8\u06e5\u06e7\u06e5\u06d8\u06db\u06e5\u06da\u06e7\u06e8\u06d8\u06e0\u06d8\u06d7";
                        continue;
                    case -539207755:
                        break;
                    case 733149851: {
                        String sizeState = "\u06e4\u06ec\u06da\u06d6\u06dc\u06d8\u06d8\u06e8\u06e0\u06da\u06e6\u06d9\u06e5\u06d8\u06dc\u06d8\u06d6\u06d8\u06e4\u06db\u06d9\u06ec\u06d9\u06eb";
                        while (true) {
                            switch (sizeState.hashCode() ^ 0x5a4b5ec) {
                                case 323663814:
                                    // An empty or null list leads to the launcher fallback instead
                                    // of to get(0).
                                    sizeState = resolveInfos.size() <= 0
                                            ? "\u06d8\u06e1\u06e6\u06e4\u06e2\u06d6\u06d8\u06eb\u06e6\u06e0\u06df\u06df\u06df\u06dc\u06e4\u06e0\u06e4\u06d7\u06d7\u06e7\u06da\u06ec\u06d9\u06d9\u06e4"
                                            : "\u06e0\u06e5\u06dc\u06e0\u06e0\u06e2\u06db\u06e4\u06d9\u06e7\u06df\u06e6\u06e6\u06e2\u06d6\u06d8\u06ec\u06ec\u06df\u06e1\u06e8\u06e6\u06d8";
                                    continue;
                                case 1025788221: {
                                    // The copy keeps the action, category and package. setFlags
                                    // then replaces any flags with FLAG_ACTIVITY_NEW_TASK only.
                                    Intent intent2 = new Intent(intent);
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // setClassName names the activity explicitly, so the system
                                    // starts exactly the first resolved activity without showing a
                                    // chooser.
                                    intent2.setClassName(resolveInfos.get(0).activityInfo.packageName,
                                            resolveInfos.get(0).activityInfo.name);
                                    activity.startActivity(intent2);
                                    return;
                                }
                                case 1212103394:
                                    sizeState = "\u06dc\u06da\u06e2\u06eb\u06e6\u06e8\u06d9\u06ec\u06d8\u06e1\u06e6\u06e1\u06e1\u06e5\u06d6\u06d6\u06ec\u06dc\u06e4\u06d7\u06dc";
                                    continue;
                                case 2015697881:
                                    // Fallback: getLaunchIntentForPackage can return null, and
                                    // then startActivity throws; the outer catch prints it.
                                    activity.startActivity(pm.getLaunchIntentForPackage(pkg));
                                    return;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 2071541838:
                        state = resolveInfos != null
                                ? "\u06df\u06e4\u06d6\u06d9\u06d6\u06d8\u06d9\u06d8\u06e1\u06e7\u06df\u06d8\u06d8\u06d9\u06e8\u06dc\u06d8\u06e0\u06db\u06d7\u06da\u06e1\u06e6\u06d8\u06dc\u06da\u06df"
                                : "\u06e4\u06e0\u06ec\u06e7\u06d7\u06e0\u06d9\u06e2\u06d9\u06e6\u06e1\u06eb\u06ec\u06e0\u06d9\u06d7\u06e1\u06e5\u06d8";
                        continue;
                    default:
                        continue;
                }
                // Reached through the plain break case; it uses the same launcher fallback as the
                // empty-list route.
                activity.startActivity(pm.getLaunchIntentForPackage(pkg));
                return;
            }
        } catch (Throwable e) {
            // All failures end here and are printed only; the caller gets no result.
            e.printStackTrace();
        }
    }

    /**
     * Asks the system to uninstall packageName through ACTION_DELETE. Failures are dropped without
     * a message.
     */
    public static void uninstallApp(Context context, String packageName) {
        // The intent is built before the try, so only the flag choice and the start are covered by
        // the catch.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
        try {
            String state = "\u06e6\u06d6\u06ec\u06dc\u06d6\u06ec\u06d6\u06db\u06e0\u06d9\u06e2\u06e2\u06ec\u06d6\u06d7\u06db\u06e2\u06e6\u06e4\u06d9\u06ec";
            while (true) {
                switch (state.hashCode() ^ 0x345e0ffa) {
                    case -1743957269:
                        // A context that is not an Activity has no task to start into, so that
                        // route adds FLAG_ACTIVITY_NEW_TASK first.
                        state = !(context instanceof Activity)
                                ? "\u06e5\u06e7\u06d8\u06eb\u06dc\u06e4\u06dc\u06e1\u06d8\u06d8\u06d8\u06dc\u06d7\u06e0\u06e4\u06d6\u06d8\u06db\u06e4\u06d8\u06d7\u06db\u06eb\u06e1\u06df\u06e2"
                                : "\u06db\u06db\u06e2\u06e0\u06d9\u06da\u06e1\u06dc\u06dc\u06e5\u06e5\u06eb\u06e2\u06e7\u06e5\u06e1\u06e8\u06d8";
                        continue;
                    case -532352916:
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    case 286545376:
                        break;
                    case 1646130767:
                        state = "\u06db\u06e1\u06d9\u06e1\u06e6\u06e8\u06e8\u06e6\u06e4\u06db\u06e5\u06da\u06d7\u06e5\u06d8\u06da\u06ec\u06e8\u06dc";
                        continue;
                    default:
                        continue;
                }
                // Both routes end here. The system uninstall screen asks the user to confirm;
                // nothing is removed without that step.
                context.startActivity(intent);
                return;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Extracts pkgZip into destFile. Throws RuntimeException when extractFolder fails.
     */
    public static void unzip(String pkgZip, String destFile) {
        String state = "\u06da\u06eb\u06e4\u06e1\u06e6\u06e2\u06e5\u06e1\u06d8\u06e8\u06df\u06e1\u06d8\u06e5\u06da\u06d8\u06d8";

        while (true) {
            // The hash is XORed with 0x3c1 and then with 0xd014a9c6 to pick the case.
            switch (state.hashCode() ^ 0x3c1 ^ 0xd014a9c6) {
                case -1966211883:
                    state = "\u06da\u06e2\u06da\u06ec\u06e7\u06e1\u06d8\u06d7\u06df\u06e1\u06d8\u06e5\u06d6\u06e8\u06d8\u06e0\u06df\u06dc\u06db\u06da\u06e1\u06d8";
                    continue;
                case -1423212251:
                    return;
                case -549525678:
                    state = "\u06e5\u06dc\u06df\u06e2\u06ec\u06e7\u06e6\u06e6\u06e4\u06ec\u06e0\u06e1\u06d9\u06e6\u06e5\u06d8\u06e4\u06e4\u06e1\u06e7\u06db\u06e0\u06e6\u06e7\u06dc";
                    continue;
                case 1469200456:
                    // Any failure inside extractFolder comes out as a RuntimeException and skips
                    // the state change and return that follow.
                    extractFolder(pkgZip, destFile);
                    state = "\u06da\u06e5\u06d8\u06ec\u06d7\u06d8\u06eb\u06e6\u06e8\u06d7\u06da\u06e1\u06df\u06df\u06e1\u06e1\u06e1\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Zips the folder src into the file dest. It throws RuntimeException("source dir not exist!")
     * when src is missing. androidVersion chooses between ZipUtil plus ZipRewriter and the 7-Zip
     * command with FileUtil.zipFolder.
     */
    public static void zip(String src, String dest, int androidVersion) {
        File srcFile = new File(src);
        File outZipFile = new File(dest);
        String state = "\u06e8\u06df\u06ec\u06eb\u06da\u06e4\u06dc\u06e0\u06e0\u06e8\u06dc\u06e4\u06e8\u06eb\u06d6\u06e4\u06ec\u06e6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x8247be79) {
                case -585812833: {
                    String versionState = "\u06ec\u06eb\u06d6\u06d8\u06e5\u06e2\u06dc\u06d8\u06da\u06e5\u06e8\u06e6\u06e5\u06e6\u06d8\u06d8\u06d9\u06e1\u06d8\u06e1\u06dc\u06e7\u06d8\u06e2\u06df\u06eb\u06ec\u06d8\u06e6";
                    while (true) {
                        switch (versionState.hashCode() ^ 0xca5493bf) {
                            case -2106259269:
                                // Build.VERSION_CODES.R is API level 30; the value compared is the
                                // androidVersion argument, not the device's own version.
                                versionState = androidVersion >= Build.VERSION_CODES.R
                                        ? "\u06da\u06d7\u06eb\u06df\u06d6\u06dc\u06d7\u06eb\u06ec\u06e6\u06e4\u06e6\u06eb\u06e1\u06d8\u06d8\u06e0\u06da\u06e7\u06eb\u06e5\u06eb\u06e8\u06eb"
                                        : "\u06da\u06e7\u06df\u06da\u06e5\u06eb\u06df\u06e6\u06df\u06d9\u06dc\u06d8\u06d8\u06d6\u06d8\u06e8\u06e5\u06d6\u06e1\u06e7\u06dc\u06d8\u06d8\u06eb\u06e2\u06eb\u06db\u06da\u06e0";
                                continue;
                            case -1531804602: {
                                String slashState = "\u06e1\u06da\u06d6\u06d7\u06e5\u06e7\u06eb\u06e1\u06d6\u06e1\u06d6\u06e7\u06e1\u06e7\u06eb\u06eb\u06df\u06e0\u06da\u06eb\u06d6\u06df\u06eb";
                                while (true) {
                                    String pattern;
                                    switch (slashState.hashCode() ^ 0x1a8c6c48) {
                                        case -814474651:
                                            slashState = "\u06eb\u06d8\u06eb\u06e8\u06e4\u06e8\u06e8\u06d8\u06eb\u06db\u06e8\u06d6\u06d9\u06e4\u06e1\u06da\u06e1\u06e5\u06d7\u06e1\u06e8\u06d8";
                                            continue;
                                        case -713142572:
                                            slashState = src.endsWith("/")
                                                    ? "\u06da\u06d8\u06eb\u06d7\u06da\u06e6\u06d8\u06e7\u06da\u06e7\u06df\u06e7\u06dc\u06d8\u06db\u06d6\u06d7\u06d7\u06da\u06d6\u06d8\u06d9\u06e4\u06e1\u06d8"
                                                    : "\u06e8\u06d9\u06eb\u06db\u06df\u06e8\u06d6\u06e8\u06e5\u06df\u06d7\u06e8\u06d8\u06e6\u06d8\u06dc\u06d8\u06e8\u06e8\u06d8\u06e5\u06e5";
                                            continue;
                                        case 757523542:
                                            pattern = src + "*";
                                            break;
                                        case 1867256241:
                                            pattern = src + "/*";
                                            break;
                                        default:
                                            continue;
                                    }
                                    SystemClock.elapsedRealtime();
                                    // The processor count becomes the -mmt value, for example
                                    // "-mmt=8" on an eight-core device.
                                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                                    try {
                                        String resultState = "\u06d7\u06dc\u06e5\u06d8\u06ec\u06d9\u06eb\u06d9\u06d7\u06e7\u06e7\u06d7\u06e5\u06d8\u06e8\u06db\u06e7";
                                        while (true) {
                                            switch (resultState.hashCode() ^ 0xdbad832) {
                                                case -1914401146:
                                                    break;
                                                case -1004400793:
                                                    // Builds the archive through FileUtil instead of the
                                                    // 7z command; this case is reached through one
                                                    // outcome of the exit-code test.
                                                    FileUtil.zipFolder(srcFile, outZipFile);
                                                    break;
                                                case 469471996:
                                                    // In the 7z command, "a" adds files, -tzip writes
                                                    // zip format, -r recurses, -mx1 picks fast
                                                    // compression, and -mmt sets threads. The single
                                                    // quotes keep paths with spaces as one argument. A
                                                    // non-zero exit code leads to a different state than
                                                    // zero.
                                                    resultState = P7ZipApi.executeCommand(String.format("7z a -tzip -r -mx1 -mmt=%s '%s' '%s'",
                                                            availableProcessors, dest, pattern)) != 0
                                                            ? "\u06da\u06e2\u06d6\u06e2\u06e6\u06d8\u06d8\u06ec\u06dc\u06e5\u06e5\u06d7\u06e5\u06e8\u06d7\u06dc\u06e2\u06e4\u06eb\u06db\u06e7"
                                                            : "\u06ec\u06df\u06d8\u06e8\u06eb\u06e5\u06d9\u06dc\u06da\u06df\u06df\u06ec\u06ec\u06e7\u06e8\u06e4\u06e2\u06d9\u06db\u06ec\u06e5";
                                                    continue;
                                                case 740049802:
                                                    resultState = "\u06e0\u06d9\u06d8\u06e5\u06e5\u06e1\u06d8\u06d6\u06e7\u06e6\u06d8\u06dc\u06ec\u06d8\u06e4\u06d8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                            break;
                                        }
                                    } finally {
                                        // The finally block runs TempCleaner.clean whether the
                                        // command succeeds, fails, or throws.
                                        TempCleaner.clean();
                                    }
                                    break;
                                }
                                break;
                            }
                            case 497378438:
                                try {
                                    // The temporary file sits next to the output. For dest
                                    // "/x/out.apk" it is "/x/out.apk.unaligned".
                                    File unAlignedFile = new File(outZipFile.getParent(), outZipFile.getName() + ".unaligned");
                                    ZipUtil.zipDirectory(
                                            srcFile, unAlignedFile, null, Collections.singletonList("arsc")
                                    );
                                    // The rewriter reads the temporary archive and writes the
                                    // final file at dest.
                                    ZipRewriter.Rewriter rewriter = new ZipRewriter.Rewriter(unAlignedFile, outZipFile);
                                    rewriter.rewrite();
                                    // The temporary file is deleted only after rewrite returns. An
                                    // IOException before this point leaves it on disk.
                                    unAlignedFile.delete();
                                    break;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // The IOException is printed but not attached as the cause, so
                                    // callers see only this message.
                                    throw new RuntimeException("zip apk failed.");
                                }
                            case 1933893467:
                                versionState = "\u06e0\u06e6\u06e8\u06e0\u06da\u06dc\u06e1\u06e0\u06d6\u06d8\u06df\u06e8\u06dc\u06d8\u06df\u06d8\u06e6\u06d8\u06e1\u06dc\u06e7\u06d8\u06e4\u06e1\u06e5\u06db\u06eb\u06d8\u06d7\u06e1\u06e6\u06d8";
                                continue;
                            default:
                                continue;
                        }
                        // Both version routes end here, so the outer state loop never runs again
                        // after an archive is written.
                        return;
                    }
                }
                case 190651114:
                    // The missing-source result. Nothing is written to dest on this route.
                    throw new RuntimeException("source dir not exist!");
                case 435085162:
                    state = "\u06db\u06e0\u06e6\u06d8\u06e8\u06df\u06d8\u06d8\u06dc\u06e1\u06e4\u06d7\u06e5\u06e1\u06d8\u06d6\u06e8\u06e4\u06e5\u06d6\u06e8\u06e4\u06ec\u06e1\u06e0\u06e8";
                    continue;
                case 1788775840:
                    // exists is also true when src is a plain file, so only a missing path is
                    // rejected here.
                    state = srcFile.exists()
                            ? "\u06e5\u06d7\u06d6\u06d8\u06db\u06e8\u06db\u06d6\u06ec\u06e1\u06d8\u06d9\u06ec\u06e4\u06e0\u06ec\u06eb\u06e0\u06df\u06e7"
                            : "\u06eb\u06e5\u06e8\u06d8\u06d9\u06e6\u06db\u06e7\u06dc\u06d8\u06d8\u06e1\u06df\u06e5\u06df\u06e2\u06e4\u06e4\u06d6\u06d8\u06d8\u06da\u06d9\u06db\u06e0\u06e8\u06d8\u06df\u06d9\u06e6";
                    continue;
                default:
                    continue;
            }
        }

    }
}
