/*
 * Checks ModuleDao's save, read and delete rules against a database built fresh before each test.
 * open() creates the module table and wraps an ormlite DAO in ModuleDao. Each test then saves
 * modules made by module() and reads them back through the same ModuleDao.
 */
package exp;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import me.weishu.exp.persistence.XposedModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** ModuleDao's rules, on a database of the test's own (the app's own database name is hidden). */
@RunWith(RobolectricTestRunner.class)
public class ModuleDaoTest {

    private ModuleDao modules;

    @Before
    public void open() throws Exception {
        // SQLiteDatabase.create(null) opens an in-memory database, so each test starts with an
        // empty table and leaves nothing behind.
        ConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));
        TableUtils.createTable(source, XposedModule.class);
        // RuntimeExceptionDao rethrows the DAO's checked SQLExceptions as runtime exceptions, so
        // ModuleDao's calls need no throws clause.
        modules = new ModuleDao(new RuntimeExceptionDao<>(DaoManager.createDao(source, XposedModule.class)));
    }

    private static XposedModule module(String pkg, boolean enabled, String scope) {
        XposedModule module = new XposedModule();
        module.setPkg(pkg);
        module.setEnabled(enabled);
        module.setModuleScope(scope);
        return module;
    }

    @Test
    public void saveModulesKeepsTheStoredScope() {
        modules.saveModules(Collections.singletonList(module("m.one", true, "a.app,m.one")));
        // The second save passes enabled false and a null scope. The stored row keeps the first
        // scope "a.app,m.one" but takes the new enabled flag, and the save reports true.
        assertTrue(modules.saveModules(Collections.singletonList(module("m.one", false, null))));
        XposedModule stored = modules.getModule("m.one");
        assertEquals("a.app,m.one", stored.getModuleScope());
        assertFalse(stored.isEnabled());
        // An empty list stores nothing and reports false.
        assertFalse(modules.saveModules(Collections.emptyList()));
    }

    @Test
    public void deleteModuleRemovesIt() {
        modules.saveModules(Arrays.asList(module("m.one", true, null), module("m.two", true, null)));
        // With m.one and m.two stored, deleting m.one reports true and leaves exactly one row.
        assertTrue(modules.deleteModule("m.one"));
        assertNull(modules.getModule("m.one"));
        assertEquals(1, modules.getAllModules().size());
    }
}
