/*
 * Loads a Typeface for the font entry chosen by selectFontFile, preferring to build it from a real
 * file path and falling back to the stream loader of StreamTypefaceLoader when no readable path
 * exists.
 */
package exp;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class FontProviderTypefaceLoader extends StreamTypefaceLoader {

    private File resolveFilePath(ParcelFileDescriptor pfd) {
        try {
            // The /proc/self/fd link names the file the descriptor points at, letting
            // Typeface.createFromFile read it by path; a failed lookup or a target that fails the
            // S_ISREG check yields null.
            String realPath = Os.readlink("/proc/self/fd/" + pfd.getFd());
            StructStat st = Os.stat(realPath);
            if (OsConstants.S_ISREG(st.st_mode)) {
                return new File(realPath);
            }
        } catch (ErrnoException e) {
            // no usable path; caller falls back to reading the descriptor
        }
        return null;
    }

    @Override
    public Typeface createFromFontInfo(
            Context context, CancellationSignal cancellationSignal, FontProviderContract.FontFileEntry[] families,
            int style) {
        // An empty entry array gives null before any descriptor is opened.
        if (families.length < 1) {
            return null;
        }
        FontProviderContract.FontFileEntry font = selectFontFile(families, style);
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver
                .openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
            File path = resolveFilePath(pfd);
            // A path can resolve yet be unreadable by this process, so the already-open descriptor
            // is read as a stream instead.
            if (path == null || !path.canRead()) {
                try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                    return super.loadFromStream(context, in);
                }
            }
            return Typeface.createFromFile(path);
        } catch (IOException e) {
            return null;
        }
    }
}
