/*
 * One object serving several roles chosen by the integer kind. It acts as an asset-loader factory
 * and byte-array converter for the Glide image library, as a holder of a LibraryVersion set read
 * under lock, and as a wrapper around Room DAOs. In the DAO role it builds observable table
 * queries and runs delete and insert actions on the IO dispatcher. The constructors set kind and
 * delegate together, and each method that reads delegate casts it to the type its branch expects,
 * so a method used with a mismatched kind fails with ClassCastException. The coroutine-style
 * methods take a Continuation and return either Unit or the suspended marker.
 */
package app.binding3;

import android.content.res.AssetManager;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.coroutine.CoroutineState;
import kotlin.coroutines.Continuation;
import app.data.dao.DeleteFirstStatementAction;
import app.data.dao.DeleteLecturesAction;
import app.data.dao.DeleteStatsAction;
import app.data.dao.DeleteThirdStatementAction;
import app.data.dao.InsertListAction;
import app.data.dao.InsertListTransactionAction;
import app.data.dao.InsertStatsAction;
import app.database.DaoQueryTask;
import app.database.DashboardStatsDao;
import app.database.ExamResultDao;
import app.database.GameDao2;
import app.database.ClearTableDaoState;
import dao.UserDao;
import app.di.ApplicationCImpl;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import kotlinx.coroutines.Dispatchers;

import intrinsics.KotlinIntrinsics;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Multi-purpose adapter; {@code kind} selects what {@code delegate} holds and how it is used. */
public final class ReaderAdapter
    implements ModelLoaderFactory,
    AssetUriLoader.AssetFetcherFactory,
    ByteArrayLoader.Converter {

    public static volatile ReaderAdapter instance;

    /**
     * Chooses the branch taken in getDataClass, queryFlow, loadData and replaceData, and which
     * container the single-argument constructor creates.
     */
    public int kind;
    /**
     * What the current kind works on: a collection, an AssetManager, a DAO or a caller-supplied
     * object. getSnapshot also uses it as its lock.
     */
    public Object delegate;

    /**
     * Kind 16 leaves delegate null, 23 gets a SparseArray, 24 a CopyOnWriteArrayList, and every
     * other kind a HashSet, which is the shape getSnapshot and LibraryVersionHeader need.
     */
    public ReaderAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                delegate = null;
                break;
            case 23:
                delegate = new SparseArray<>();
                break;
            case 24:
                delegate = new CopyOnWriteArrayList<>();
                break;
            default:
                delegate = new HashSet<>();
                break;
        }
    }

    /**
     * Stores any object without a null check. The caller must pair kind with a matching object,
     * for example an AssetManager when build will be called.
     */
    public ReaderAdapter(int kind, Object object) {
        this.kind = kind;
        delegate = object;
    }

    public ReaderAdapter(ApplicationCImpl h) {
        this(1, h);
    }

    /**
     * Each DAO constructor fixes its own kind (2 for stats, 3 for exam results, 4 for GameDao2, 5
     * for ClearTableDaoState, 6 for users) and rejects a null DAO before storing it.
     */
    public ReaderAdapter(DashboardStatsDao dao) {
        this.kind = 2;
        KotlinIntrinsics.checkParameterNotNull(dao, "dao");
        delegate = dao;
    }

    public ReaderAdapter(ExamResultDao dao) {
        this.kind = 3;
        KotlinIntrinsics.checkParameterNotNull(dao, "dao");
        delegate = dao;
    }

    public ReaderAdapter(GameDao2 dao) {
        this.kind = 4;
        KotlinIntrinsics.checkParameterNotNull(dao, "dao");
        delegate = dao;
    }

    public ReaderAdapter(ClearTableDaoState dao) {
        this.kind = 5;
        KotlinIntrinsics.checkParameterNotNull(dao, "dao");
        delegate = dao;
    }

    public ReaderAdapter(UserDao dao) {
        this.kind = 6;
        KotlinIntrinsics.checkParameterNotNull(dao, "dao");
        delegate = dao;
    }

    /** Decodes a base64 {@code data:image} URL into a stream of its bytes. */
    public static ByteArrayInputStream decodeImageDataUrl(String url) {
        // The checks run in order: the "data:image" prefix, then a comma, then ";base64" ending
        // the header before that comma. For example, "data:image/png;base64,<payload>" passes,
        // while "data:image/png,<payload>" fails the third check.
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Steps past the comma so only the payload is decoded, using flag 0 (Base64.DEFAULT). A
        // payload with bad base64 makes Base64.decode throw IllegalArgumentException.
        commaIndex++;
        byte[] bytes = Base64.decode(url.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Class getDataClass() {
        switch (kind) {
            case 11:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public Object convert(byte[] bufferData) { return ByteBuffer.wrap(bufferData); }

    @Override
    public ModelLoader build(MultiModelLoaderFactory loaderArgs) {
        return new AssetUriLoader((AssetManager) delegate, this);
    }

    @Override
    public void teardown() {}

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    public Flow queryFlow() {
        // Kinds 2, 3 and 4 pick their DAO. Any other kind is cast to ClearTableDaoState.
        switch (kind) {
            case 2:
                DashboardStatsDao statsDao = (DashboardStatsDao) delegate;
                // Dereferencing the DAO makes a null delegate fail here with NullPointerException,
                // before any query is acquired.
                statsDao.getClass();
                // The query takes zero bind arguments. In createFlow, false means no transaction
                // wrapper, and the table-name array lists the tables whose changes make Room
                // re-run the query and emit again.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from dashboard_stats_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) statsDao.database, false, new String[]{"dashboard_stats_table"}, new DaoQueryTask(0, statsDao, acquire));
            case 3:
                ExamResultDao resultDao = (ExamResultDao) delegate;
                resultDao.getClass();
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * from exam_result_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) resultDao.database, false, new String[]{"exam_result_table"}, new DaoQueryTask(2, resultDao, acquire2));
            case 4:
                GameDao2 gameDao = (GameDao2) delegate;
                gameDao.getClass();
                RoomSQLiteQuery acquire3 = RoomSQLiteQuery.acquire("SELECT * from lecture_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) gameDao.database, false, new String[]{"lecture_table"}, new DaoQueryTask(4, gameDao, acquire3));
            default:
                ClearTableDaoState questionnaireDao = (ClearTableDaoState) delegate;
                questionnaireDao.getClass();
                RoomSQLiteQuery acquire4 = RoomSQLiteQuery.acquire("SELECT * from questionnaire_table", 0);
                return CoroutinesRoom.createFlow((RoomDatabase) questionnaireDao.database, false, new String[]{"questionnaire_table"}, new DaoQueryTask(6, questionnaireDao, acquire4));
        }
    }

    /**
     * Runs the kind's delete action on the IO dispatcher: kind 2 uses DeleteStatsAction, 4 uses
     * DeleteLecturesAction, 5 uses DeleteFirstStatementAction, and any other kind uses
     * DeleteThirdStatementAction. If the call suspended, the suspended marker is passed back so
     * the caller resumes later; otherwise the result is Unit.
     */
    public Object loadData(Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 2:
                Object stats = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteStatsAction(this, null), continuation);
                return stats != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : stats;
            case 4:
                Object lectures = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteLecturesAction(this, null), continuation);
                return lectures != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : lectures;
            case 5:
                Object delete = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteFirstStatementAction(this, null), continuation);
                return delete != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : delete;
            default:
                Object quest = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteThirdStatementAction(this, null), continuation);
                return quest != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : quest;
        }
    }

    /**
     * Wraps the delegate set in a read-only view under the set's own monitor. The view is not a
     * copy, so later additions to the set show through it.
     */
    public Set<LibraryVersion> getSnapshot() {
        synchronized (delegate) {
            return Collections.unmodifiableSet((Set<LibraryVersion>) delegate);
        }
    }

    /**
     * Inserts value on the IO dispatcher: kind 2 uses InsertStatsAction, 4 uses InsertListAction,
     * and any other kind uses InsertListTransactionAction. It returns Unit or the suspended marker
     * in the same way as loadData.
     */
    public Object replaceData(List<?> value, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 2:
                Object stats = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertStatsAction(this, value, null), continuation);
                return stats != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : stats;
            case 4:
                Object lectures = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertListAction(this, value, null), continuation);
                return lectures != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : lectures;
            default:
                Object quest = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertListTransactionAction(this, value, null), continuation);
                return quest != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? unitValue : quest;
        }
    }
}
