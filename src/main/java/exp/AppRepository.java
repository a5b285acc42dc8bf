package exp;

import android.util.Log;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.Collections;
import java.util.List;

import me.weishu.exp.persistence.ExpApp;

/**
 * The DAO of the added apps (DatabaseHelper.getExpAppDao).
 */
public class AppRepository {

    private static final String TAG = "AppRepository";

    private RuntimeExceptionDao<ExpApp, String> dao;

    public AppRepository(RuntimeExceptionDao<ExpApp, String> dao) {
        this.dao = dao;
    }

    public List<ExpApp> getAllApps() {
        List<ExpApp> apps;
        try {
            apps = dao.queryForAll();
        } catch (Throwable e) {
            Log.e(TAG, "query apps failed", e);
            apps = Collections.emptyList();
        }
        return apps;
    }

    public List<ExpApp> getAll() {
        return getAllApps();
    }
}
