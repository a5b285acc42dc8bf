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

    private static List<ComponentName> autoStartComponents;

    private static List<ComponentName> backgroundComponents;

    private static List<ComponentName> powerSaveComponents;

    private static List<ComponentName> startupComponents;

    private static List<ComponentName> lockedComponents;

    public static Intent getAutostartIntent(Context context) {
        Intent intent;
        SystemTheme.ThemeStyle タイム = SystemTheme.currentStyle();

        // Each style has its own candidate screens; the first exported one is returned
        switch (タイム) {
            case 全角:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case 異体字:
                break;
            case 縦中横:
                for (ComponentName name : lockedComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case 縦棒:
                for (ComponentName name : powerSaveComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case 太字:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case 斜体:
                for (ComponentName name : startupComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case 横中横:
                for (ComponentName name : backgroundComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
            case 小書き:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case コード:
                intent = new Intent();
                intent.setClassName(any.decode(""),
                        any.decode(""));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(isExportedActivity(context, intent)) return intent;
                break;
            case 分音記号:
                for (ComponentName name : autoStartComponents) {
                    intent = new Intent();
                    intent.setComponent(name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(isExportedActivity(context, intent)) return intent;
                }
                break;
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

    private static Intent buildFallbackIntent(Context context) {
        Intent intent = getAutostartIntent(context);
        if (intent != null) return intent;
        // Fallback when no style-specific screen is available
        intent = new Intent();
        if (Build.VERSION.SDK_INT >= 23) {
            intent.setAction(any.decode(""));
            intent.setData(Uri.parse(any.decode("")));
        } else {
            intent.setAction(any.decode(""));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public static void openAutostartSettings(Context context) {
        try {
            context.startActivity(buildFallbackIntent(context));
        } catch(Exception e) {
            Toast.makeText(context.getApplicationContext(),
                    any.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isExportedActivity(Context context, Intent intent) {
        boolean isExported = false;
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo result = packageManager.resolveActivity(intent , 0);
        if ( result != null && result.activityInfo != null )
            isExported = result.activityInfo.exported;
        return isExported;
    }
}
