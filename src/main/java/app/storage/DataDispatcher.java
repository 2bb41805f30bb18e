/*
 * Routes a small set of storage and loading jobs through one class: the int kind picks the job,
 * and the target object holds what that job works on. The typed constructors take Room DAOs and
 * set kinds 3 to 7. createQueryFlow, fetchSuspend and insertAll branch on that kind, either to
 * watch a table or to run a task on the IO dispatcher. The same class also serves Glide as a
 * fetcher factory, stream encoder, byte converter and header reader, and serves Hilt as a
 * component supplier, with target cast to the type each use needs. Only the constructors set kind
 * and target, so each method depends on the instance having been built for its use.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.UriLoader;

import app.common.AppContextHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import app.database.DaoQueryTask;
import app.database.EventStore;
import dao.ExamDao;
import dao.GameDao;
import app.database.QuestionResultDao;
import app.database.WinTrophyDao;


import kotlinx.coroutines.flow.Flow;

import app.di.HiltApplication;
import app.di.ApplicationCBuilder;
import app.di.ApplicationCImpl;

import intrinsics.KotlinIntrinsics;

import kotlin.Unit;

import app.context.ContextHolder;

import app.binding3.ReaderAdapter;

import app.data.dao.DeleteSecondStatementAction;
import app.data.dao.DeleteStatementAction;
import app.data.dao.ExamTask;
import app.data.dao.InsertListSecondAction;
import app.data.dao.InsertTask;

import app.coroutine.CoroutineState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class DataDispatcher implements UriLoader.LocalUriFetcherFactory, AssetUriLoader.AssetFetcherFactory, Encoder, ByteArrayLoader.Converter, dagger.hilt.android.internal.managers.ComponentSupplier {
    /**
     * Chooses the branch in the kind-dispatching methods; values 3 to 7 come from the DAO
     * constructors, other values from the generic constructors.
     */
    public int kind;
    /**
     * Holds the object the current kind acts on; methods cast it without checks, so a kind that
     * does not match its target ends in a ClassCastException.
     */
    public Object target;

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Needs target to be a ContentResolver, so the fetcher can open the Uri as an InputStream.
     */
    @Override
    public DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Returns a Room flow that emits the full table and re-runs the query whenever Room reports a
     * change to the table named in the array. Kinds 3, 4, 5 and 6 each pick their DAO; every other
     * kind, including 7, is treated as a WinTrophyDao.
     */
    public Flow createQueryFlow() {
        if (this.kind == 0x3) {
            ExamDao dao = (ExamDao) this.target;
            // The query takes no bind arguments, hence the count of zero.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from exam_table", 0);
            return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"exam_table"},
                    new DaoQueryTask(1, dao, query));
        } else if (this.kind == 0x4) {
            GameDao dao = (GameDao) this.target;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from game_table", 0);
            return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"game_table"},
                    new DaoQueryTask(3, dao, query));
        } else {
            if (this.kind == 0x5) {
                QuestionResultDao dao = (QuestionResultDao) this.target;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from question_result_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"question_result_table"},
                        new DaoQueryTask(5, dao, query));
            } else if (this.kind == 0x6) {
                EventStore dao = (EventStore) this.target;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from trophy_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"trophy_table"},
                        new DaoQueryTask(7, dao, query));
            } else {
                WinTrophyDao dao = (WinTrophyDao) this.target;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from win_trophy_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) dao.database, false, new String[]{"win_trophy_table"},
                        new DaoQueryTask(8, dao, query));
            }
        }
    }

    /**
     * Runs a task on the IO dispatcher and passes this instance so the task can reach target. Kind
     * 3 runs ExamTask, kind 5 runs DeleteStatementAction, and any other kind runs
     * DeleteSecondStatementAction.
     */
    public Object fetchSuspend(Continuation continuation) {
        if (this.kind == 0x3) {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new ExamTask(this, null), continuation);
            // When withContext suspends it returns the COROUTINE_SUSPENDED marker, which must be
            // handed back so the caller's continuation resumes later; otherwise the work finished
            // at once and Unit is the result.
            if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
            return Unit.INSTANCE;
        } else if (this.kind == 0x5) {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new DeleteStatementAction(this, null), continuation);
            if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
            return Unit.INSTANCE;
        } else {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new DeleteSecondStatementAction(this, null), continuation);
            if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds a new application component on each call, wrapping the HiltApplication held in target
     * in a ContextHolder.
     */
    public Object createResourceCache() {
        ApplicationCBuilder builder = new ApplicationCBuilder();
        ContextHolder out = new ContextHolder((HiltApplication) this.target);
        builder.contextHolder = out;
        // Supplies a default app context holder when the builder has none, since ApplicationCImpl
        // is built from both values.
        if (((AppContextHolder) builder.appContext) == null) {
            builder.appContext = new AppContextHolder(0x5);
        }
        ApplicationCImpl out2 = new ApplicationCImpl((AppContextHolder) builder.appContext, out);
        return out2;
    }

    /**
     * Reads the header type from the InputStream in target; the finally block rewinds it with
     * reset so later readers start from the beginning, even when getType throws.
     */
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        try {
            ImageHeaderParser.ImageType out = parser.getType((InputStream) this.target);
            return out;
        }
        finally {
            ((InputStream) this.target).reset();
        }
    }

    /**
     * Inserts the given list through a task on the IO dispatcher: kind 3 uses InsertTask, any
     * other kind uses InsertListSecondAction. The suspension marker is returned as in
     * fetchSuspend.
     */
    public Object insertAll(List list, Continuation continuation) {
        if (this.kind == 0x3) {
            Object dispatchersResult = KotlinIntrinsics.withContext(Dispatchers.getIO(), new InsertTask(this, list, null), continuation);
            if (dispatchersResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return dispatchersResult;
            }
            return Unit.INSTANCE;
        } else {
            Object dispatchersResult = KotlinIntrinsics.withContext(Dispatchers.getIO(), new InsertListSecondAction(this, list, null), continuation);
            if (dispatchersResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return dispatchersResult;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 is HiltApplication's component supplier.
     */
    public Object get() {
        return createResourceCache();
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assets, String path) {
        return new StreamAssetPathFetcher(assets, path);
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream byteStream = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(0x10000, byte[].class);
        boolean result = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 at end of stream. A read of 3000 bytes writes exactly
                // buffer[0..3000), so a short final chunk leaves no stale bytes in the file.
                int read = byteStream.read(buffer);
                if (read == -0x1) {
                    break;
                }
                outputStream.write(buffer, 0x0, read);
            }
            outputStream.close();
            result = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 0x3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        finally {
            // Closes the stream on the failure path too; after a successful close, this second
            // close has no effect on a FileOutputStream.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException e1) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return result;
    }

    @Override
    public Object convert(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * The second argument is not read. Kind 13 gets a ReaderAdapter pointing back at this
     * instance, kind 23 a new XmlPullParserFactory, kind 17 an empty ArrayList, and every other
     * kind an empty ArrayDeque.
     */
    public DataDispatcher(int kind, int ignored) throws XmlPullParserException {
        this.kind = kind;
        if (kind == 0xd) {
            this.target = new ReaderAdapter(0xc, this);
        } else if (kind == 0x17) {
            try {
                this.target = XmlPullParserFactory.newInstance();
                return;
            }
            catch (XmlPullParserException e) {
                // A failure to create the factory is rethrown unchecked, with its cause kept.
                throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
        } else if (kind == 0x11) {
            this.target = new ArrayList();
        } else {
            this.target = new ArrayDeque();
        }
    }

    /**
     * Stores kind and target as given, with no check that they match.
     */
    public DataDispatcher(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    /**
     * Each DAO constructor fixes the kind that the dispatching methods expect for that DAO type.
     */
    public DataDispatcher(ExamDao dao) {
        // Rejects a null DAO at once, so the later casts of target never see null.
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        this.kind = 0x3;
        this.target = dao;
    }

    public DataDispatcher(GameDao dao) {
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        this.kind = 0x4;
        this.target = dao;
    }

    public DataDispatcher(QuestionResultDao dao) {
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        this.kind = 0x5;
        this.target = dao;
    }

    public DataDispatcher(EventStore dao) {
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        this.kind = 0x6;
        this.target = dao;
    }

    public DataDispatcher(WinTrophyDao dao) {
        KotlinIntrinsics.checkNotNullParameter(dao, "dao");
        this.kind = 0x7;
        this.target = dao;
    }
}
