/*
 * Lazily builds one Room database and caches it in MyDataBase.instance, so later calls return the
 * cached object. The second check inside the lock stops threads that raced past the first check
 * from building two.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

public final class DatabaseProvider {

    public final MyDataBase getDatabase(Context context) {
        MyDataBase myDataBaseInstance = MyDataBase.instance;
        if (myDataBaseInstance != null) {
            return myDataBaseInstance;
        }
        synchronized (this) {
            if (MyDataBase.instance != null) {
                return MyDataBase.instance;
            }
            Context applicationContext = context.getApplicationContext();
            // When the version changes with no migration path, Room drops and recreates the
            // tables, losing stored rows.
            MyDataBase build = Room.databaseBuilder(applicationContext, MyDataBase.class, "Word_database")
                    .fallbackToDestructiveMigration()
                    .build();
            MyDataBase.instance = build;
            return build;
        }
    }
}
