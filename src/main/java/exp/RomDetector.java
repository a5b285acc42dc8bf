package exp;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor system the device runs, told from its manufacturer. AutostartIntents picks the
 * vendor's auto-start screen from it; Settings shows a hint first on EMUI.
 */
public class RomDetector {

    public enum RomType {
        MIUI, EMUI, COLOROS, FUNTOUCH, FLYME, SAMSUNG, ONEPLUS, EUI, ASUS, SMARTISAN, OTHER
    }

    public static RomType getRomType() {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi") || maker.contains("redmi")) return RomType.MIUI;
        if (maker.contains("huawei") || maker.contains("honor")) return RomType.EMUI;
        if (maker.contains("oppo") || maker.contains("realme")) return RomType.COLOROS;
        if (maker.contains("vivo")) return RomType.FUNTOUCH;
        if (maker.contains("meizu")) return RomType.FLYME;
        if (maker.contains("samsung")) return RomType.SAMSUNG;
        if (maker.contains("oneplus")) return RomType.ONEPLUS;
        if (maker.contains("letv") || maker.contains("leeco")) return RomType.EUI;
        if (maker.contains("asus")) return RomType.ASUS;
        if (maker.contains("smartisan")) return RomType.SMARTISAN;
        return RomType.OTHER;
    }
}
