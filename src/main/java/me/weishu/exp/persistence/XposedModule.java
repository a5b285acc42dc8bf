/*
 * ORMLite entity for the "module" table, one row per package keyed by package name, holding
 * source, lib and odex strings, enabled and installed flags, and a scope string. Plain getters and
 * setters expose each field, and toString renders all seven in a fixed order.
 */
package me.weishu.exp.persistence;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import exp.any;

/**
 * the described class for db persistence.
 */
@DatabaseTable(tableName = "module")
public class XposedModule {

    public final static String PACKAGE_COLUME   = any.decode("");
    public final static String ENABLED_COLUME   = any.decode("");
    public final static String INSTALLED_COLUME = any.decode("");

    public final static String SOURCE_COLUME    = any.decode("");
    public final static String ODEX_COLUME      = any.decode("");
    public final static String LIB_COLUME       = any.decode("");

    public final static String MOUDLE_SCOPE = any.decode("");

    /**
     * With id = true, ORMLite uses pkg for lookups, updates and deletes by id, so it must be set
     * before persisting, and creating a second row with the same package fails on the key.
     */
    @DatabaseField(id = true, columnName = "package", unique = true)
    public String  pkg;

    @DatabaseField(columnName = "source")
    String source;

    @DatabaseField(columnName = "lib")
    String lib;

    @DatabaseField(columnName = "odex")
    String odex;

    /**
     * A new object starts with enabled and installed false until set.
     */
    @DatabaseField(columnName = "enabled")
    public boolean    enabled;

    @DatabaseField(columnName = "installed")
    boolean    installed;

    @DatabaseField(columnName = "scope")
    String scope;

    public String getLib() {
        return lib;
    }

    public String getModuleScope() {
        return scope;
    }

    public String getOdex() {
        return odex;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setLib(String lib) {
        this.lib = lib;
    }

    public void setModuleScope(String scope) {
        this.scope = scope;
    }

    public void setOdex(String odex) {
        this.odex = odex;
    }

    /**
     * Changing pkg on a loaded object makes a later update target the row with the new key, not
     * the old one.
     */
    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Each field is appended after a prefix from any.decode; a null field is written as
        // "null", string fields are followed by a quote, booleans are not.
        final StringBuilder sb = new StringBuilder();
        sb.append(any.decode(""));
        sb.append(pkg);
        sb.append('\'');
        sb.append(any.decode(""));
        sb.append(source);
        sb.append('\'');
        sb.append(any.decode(""));
        sb.append(lib);
        sb.append('\'');
        sb.append(any.decode(""));
        sb.append(odex);
        sb.append('\'');
        sb.append(any.decode(""));
        sb.append(enabled);
        sb.append(any.decode(""));
        sb.append(installed);
        sb.append(any.decode(""));
        sb.append(scope);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
