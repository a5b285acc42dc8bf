/*
 * Stores and reads XposedModule records through an ORMLite DAO keyed by package name, and turns
 * the enabled ones into config text. Most reads log and return an empty list or null on failure
 * instead of throwing, so callers must handle empty results. saveModules keeps a scope already
 * stored for a package before upserting. writeModulesConfig emits one line per enabled module: its
 * source, optionally followed by a pipe and its scope.
 */
package exp;

import android.text.TextUtils;
import android.util.Log;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import me.weishu.exp.core.Creator;
import me.weishu.exp.persistence.XposedModule;
import me.weishu.exposed.MagiskServer;

public class ModuleDao {

    private static final String TAG = StringDecoder.decode("");

    private RuntimeExceptionDao<XposedModule, String> dao = null;

    public ModuleDao(RuntimeExceptionDao<XposedModule, String> dao) {
        this.dao = dao;
    }

    public List<XposedModule> getAllModules() {
        List<XposedModule> moduleList;
        try {
            moduleList = dao.queryForAll();
        } catch (Throwable e) {
            Log.e(TAG, StringDecoder.decode(""), e);
            moduleList = Collections.emptyList();
        }
        return moduleList;
    }

    /**
     * Any thrown failure yields false, but the returned row count is ignored, so deleting a
     * package that isn't stored still returns true.
     */
    public boolean deleteModule(String pkg) {
        try {
            dao.deleteById(pkg);
            return true;
        } catch (Throwable e) {
            //ignored.
        }
        return false;
    }

    public boolean updateModule(XposedModule module) {
        boolean updated = false;
        // There is no try/catch here, so an unchecked exception from the DAO reaches the caller.
        // Zero rows changed, as for a package not yet stored, gives false.
        int update = dao.update(module);
        if (update != 0) {
            updated = true;
        }
        return updated;
    }

    public List<XposedModule> getEnabledModules() {
        List<XposedModule> moduleList;
        try {
            QueryBuilder<XposedModule, String> queryBuilder = dao.queryBuilder();
            // Keeps only rows whose filtered column equals true.
            queryBuilder.where().eq(StringDecoder.decode(""), true);
            moduleList = queryBuilder.query();
        } catch (SQLException e) {
            Log.e(TAG, StringDecoder.decode(""), e);
            moduleList = Collections.emptyList();
        }
        return moduleList;
    }

    public XposedModule getModule(String pkg) {
        XposedModule module;
        // Null and empty package names skip the query and return null.
        if (!TextUtils.isEmpty(pkg)) {
            try {
                module = dao.queryForId(pkg);
            } catch (Throwable e) {
                Log.e(TAG, StringDecoder.decode("") + pkg + StringDecoder.decode(""), e);
                module = null;
            }
        } else {
            module = null;
        }
        return module;
    }

    public boolean saveModules( Collection<XposedModule> modules) {
        if (modules != null) {
            // An empty collection returns false. A non-empty one returns true even if every row
            // failed, since per-module errors are only logged.
            if (modules.isEmpty()) {
                return false;
            }
            for (XposedModule module : modules) {
                try {
                    XposedModule cached = dao.queryForId(module.pkg);
                    if (cached != null) {
                        // keep the scope that was already stored for this module
                        final String scope = cached.getModuleScope();
                        // An empty stored scope leaves the incoming module's own scope unchanged.
                        if (!TextUtils.isEmpty(scope)) {
                            module.setModuleScope(scope);
                        }
                    }
                    // Inserts a new row or overwrites the existing row for this package.
                    dao.createOrUpdate(module);
                } catch (Throwable e) {
                    Log.e(TAG, StringDecoder.decode("")
                            + module + StringDecoder.decode(""), e);
                }
            }
            return true;
        }
        return false;
    }

    public static boolean writeModulesConfig(List<XposedModule> modules) {
        // When modules is null or Creator.n() is false, nothing is written and true is returned.
        if (modules != null && Creator.n()) {

            StringBuilder builder = new StringBuilder();

            // Read from a system property, falling back to "\n" when the property is unset.
            final String lineSeparator = System.getProperty(StringDecoder.decode(""), "\n");
            for (XposedModule info : modules) {
                if (info.enabled) {
                    builder.append(info.getSource());
                    final String scope = info.getModuleScope();
                    if (!TextUtils.isEmpty(scope)) {
                        // For example, source "a" with scope "b" gives the line "a|b", while an
                        // empty scope gives just "a".
                        builder.append('|');
                        builder.append(scope);
                    }
                    builder.append(lineSeparator);
                }
            }
            return MagiskServer.writeConfig(builder.toString());
        }
        return true;
    }
}
