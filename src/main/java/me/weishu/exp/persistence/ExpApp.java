package me.weishu.exp.persistence;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An app added to this app: the table the list on the start screen shows.
 */
@DatabaseTable(tableName = "app")
public class ExpApp {

    /**
     * Where the app stands; NORMAL needs nothing, the others name what is to be done or done.
     */
    public enum Status {
        NORMAL, INSTALL, REINSTALL, REPAIR, OPT, UPDATE, UNINSTALL, READY, ENABLED, INSTALLED
    }

    @DatabaseField(id = true, columnName = "package")
    String packageName;

    @DatabaseField(columnName = "version")
    String versionName;

    @DatabaseField(columnName = "status", defaultValue = "NORMAL")
    Status status;

    @DatabaseField(columnName = "original_source")
    String originalSource;

    /** the split APK paths, joined by ',' */
    @DatabaseField(columnName = "splits")
    String splits;

    @DatabaseField(columnName = "exp_source")
    String expSource;

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public Status getStatus() {
        return status;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public String getSplits() {
        return splits;
    }

    public String getExpSource() {
        return expSource;
    }

    /**
     * @return the split paths, or null when there are none
     */
    public static String[] getSplitArray(String splits) {
        if (TextUtils.isEmpty(splits)) {
            return null;
        }
        return splits.split(",");
    }
}
