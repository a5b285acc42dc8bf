/*
 * Finds a settings screen where the user can let the app start on its own, and launches it.
 * openAutostartSettings gets its intent from buildFallbackIntent, which first tries
 * getAutostartIntent. That method reads the ROM type from RomDetector and tests one or more vendor
 * component names, returning the first that isExportedActivity accepts. If none qualifies, a
 * generic action-based intent is built instead. The five static component lists are filled once by
 * the static initializer and are only read afterwards.
 */
package exp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

public class AutostartIntents {

    /**
     * Each list holds the candidate components for one ROM case in getAutostartIntent, tried in
     * list order: this one for COLOROS, then background for FUNTOUCH, power save for EMUI, startup
     * for SMARTISAN and locked for SAMSUNG.
     */
    private static List<ComponentName> autoStartComponents;

    private static List<ComponentName> backgroundComponents;

    private static List<ComponentName> powerSaveComponents;

    private static List<ComponentName> startupComponents;

    private static List<ComponentName> lockedComponents;

    /**
     * Returns null when no candidate for the detected ROM resolves to an exported activity;
     * ONEPLUS always gives null because its case tries nothing. Each candidate gets
     * FLAG_ACTIVITY_NEW_TASK so it can be started from a non-Activity context.
     */
    public static Intent getAutostartIntent(Context context) {
        Intent intent;
        RomDetector.RomType rom = RomDetector.getRomType();

        // Each vendor system has its own candidate screens; the first exported one is returned
        switch (rom) {
            // Single-candidate cases build one intent from a package and class name and break to
            // the null return if the check fails.
            case MIUI:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case ONEPLUS:
                break;
            case SAMSUNG:
                // A fresh Intent is built per component, and the first match wins; for example, if
                // the first locked component is absent but the second is exported, the second is
                // returned.
                for (ComponentName name : lockedComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case EMUI:
                for (ComponentName name : powerSaveComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case EUI:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case SMARTISAN:
                for (ComponentName name : startupComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case FUNTOUCH:
                for (ComponentName name : backgroundComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case ASUS:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case FLYME:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case COLOROS:
                for (ComponentName name : autoStartComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            // Any ROM type without its own case tries one generic component.
            default:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
        }

        return null;
    }

    static {
        // Arrays.asList gives fixed-size lists, so a candidate is added by editing these literals,
        // and their order is the order in which they are tried.
        autoStartComponents = Arrays.asList(
                new ComponentName(any.decode(""),
                        any.decode("")),
                new ComponentName(any.decode(""),
                        any.decode("")),
                new ComponentName(any.decode(""),
                        any.decode("")),
                new ComponentName(any.decode(""),
                        any.decode(""))
        );
        backgroundComponents = Arrays.asList(
                new ComponentName(any.decode(""),
                        any.decode("")),
                new ComponentName(any.decode(""),
                        any.decode(""))
        );
        powerSaveComponents = Arrays.asList(
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode(""))
        );
        startupComponents = Arrays.asList(
                new ComponentName(any.decode(""),
                        any.decode("")),
                new ComponentName(any.decode(""),
                        any.decode(""))
        );
        lockedComponents = Arrays.asList(
                new ComponentName(any.decode(""), any.decode("")),
                new ComponentName(any.decode(""), any.decode(""))
        );
    }

    /**
     * Never returns null: either the vendor intent or the generic one, so openAutostartSettings
     * needs no null check.
     */
    private static Intent buildFallbackIntent(Context context) {
        Intent intent = getAutostartIntent(context);
        if (intent != null) return intent;
        // Fallback when no vendor-specific screen is available
        intent = new Intent();
        // A data URI is attached only from API 23 (M) onward; older releases get a different
        // action with no data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(any.decode(""));
            intent.setData(Uri.parse(any.decode("")));
        } else {
            intent.setAction(any.decode(""));
        }
        // Needed here as well because the caller's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public static void openAutostartSettings(Context context) {
        try {
            // Any failure to launch, such as no activity handling the generic intent, is caught
            // and shown as a short toast instead of crashing; the toast uses the application
            // context.
            context.startActivity(buildFallbackIntent(context));
        } catch(Exception e) {
            Toast.makeText(context.getApplicationContext(),
                    any.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves the intent with no flags and reports the matched activity's exported value; an
     * unresolved intent, or a result without activityInfo, gives false. Only exported activities
     * can be started from another app, so this check keeps a launch from failing with a
     * SecurityException.
     */
    private static boolean isExportedActivity(Context context, Intent intent) {
        boolean isExported = false;
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo result = packageManager.resolveActivity(intent , 0);
        if ( result != null && result.activityInfo != null )
            isExported = result.activityInfo.exported;
        return isExported;
    }
}
