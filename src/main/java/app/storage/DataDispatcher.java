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

import adapter.ResourceAdapter;

import app.bitmappool.ByteArrayPool;

import audio.AudioAttributesApi29;
import audio.AudioAttributesApi32;
import audio.AudioConfig;

import client.Listener;
import client.ParentNode;
import client.Resettable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.j_2;
import com.google.android.gms.internal.measurement.l3_2;

import config.ConfigHolder;

import connection.Event;

import context.AppContextHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import app.database.DaoQueryTask;
import app.database.EventStore;
import dao.ExamDao;
import dao.GameDao;
import app.database.QuestionResultDao;
import app.database.WinTrophyDao;

import app.cache.MessageDigestHolder;
import app.cache.ObjectBuffer;

import encoding.EncodeOptions;
import encoding.ImageTypeParser;
import encoding.Transformer;

import events.EventSink;

import factory.Fetcher;

import app.flow.Flow;

import holder.Holder;

import app.di.HiltApplication;
import host.ResourceCache;

import intrinsics.KotlinIntrinsics;

import kotlin.Unit;

import loader.AssetModelLoader;
import loader.DataFetcherFactory;
import loader.Decoder;
import loader.Encoder;
import loader.LoaderArgs;
import loader.ModelLoaderImpl;
import loader.ModelLoaderResult;
import loader.ResourceDecoder;
import loader.UriModelLoader;

import media.ParserException;

import pool.ObjectPool;

import preconditions.Checks;

import app.context.ContextHolder;

import app.binding3.ReaderAdapter;

import app.data.dao.DeleteSecondStatementAction;
import app.data.dao.DeleteStatementAction;
import app.data.dao.ExamTask;
import app.data.dao.InsertListSecondAction;
import app.data.dao.InsertTask;

import request.RequestBuilder;

import app.coroutine.CoroutineState;

import streamloader.Loader;

import upstream.ParserSource;
import upstream.XmlInputStream;

import util.Util;

import xml.XmlParser;
import xml.XmlResult;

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

/**
 * The behavior depends on kind, and target holds the object that kind works on. Each method casts
 * target to the type it expects, so calling a method that does not match the kind throws
 * ClassCastException.
 */
public final class DataDispatcher implements Fetcher, DataFetcherFactory, Encoder, Decoder, Transformer, ResourceDecoder, ParserSource, Resettable, Listener {
    public int kind;
    public Object target;

    /**
     * The argument is not stored, so kind is always 0x16.
     */
    public DataDispatcher(int kind) {
        this.kind = 0x16;
        this.target = new ObjectPool(0x5);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataFetcher createFetcher(Uri uri) {
        return new a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public void dispatchEvent(Event event) {
        ((EventSink) this.target).send(event);
    }

    /**
     * Type 0 dispatches from the root with a null first argument. Other events go to the listener,
     * and are dropped when none is set.
     */
    @Override
    public void notifyEvent(Event event) {
        boolean isEmpty = false;
        if (event.type == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            ParentNode node = (ParentNode) this.target;
            node.dispatch(null, node.getRoot());
        } else {
            Listener listener = ((ParentNode) this.target).listener;
            if (listener != null) {
                listener.dispatchEvent(event);
            }
        }
    }

    @Override
    public Object createMessageDigest() {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is rethrown
            // unchecked.
            MessageDigestHolder out = new MessageDigestHolder(MessageDigest.getInstance("SHA-256"));
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Kinds 3 to 6 pick their table, and every other kind is treated as the win trophy DAO. The
     * flow re-runs the query whenever the named table is invalidated.
     */
    public Flow createQueryFlow() {
        if (this.kind == 0x3) {
            ExamDao dao = (ExamDao) this.target;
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
     * Kind 3 uses ExamTask and kind 5 uses DeleteStatementAction. Every other kind falls through
     * to DeleteSecondStatementAction.
     */
    public Object fetchSuspend(Continuation continuation) {
        if (this.kind == 0x3) {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new ExamTask(this, null), continuation);
            // The suspension marker must be passed back unchanged so the caller resumes later.
            // Otherwise the call completed and yields Unit.
            if (obj == CoroutineState.COROUTINE_SUSPENDED) {
                return obj;
            }
            return Unit.INSTANCE;
        } else if (this.kind == 0x5) {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new DeleteStatementAction(this, null), continuation);
            if (obj == CoroutineState.COROUTINE_SUSPENDED) {
                return obj;
            }
            return Unit.INSTANCE;
        } else {
            Object obj = KotlinIntrinsics.withContext(Dispatchers.getIO(), new DeleteSecondStatementAction(this, null), continuation);
            if (obj == CoroutineState.COROUTINE_SUSPENDED) {
                return obj;
            }
            return Unit.INSTANCE;
        }
    }

    public Object createResourceCache() {
        RequestBuilder builder = new RequestBuilder();
        ContextHolder out = new ContextHolder((HiltApplication) this.target);
        builder.contextHolder = out;
        if (((AppContextHolder) builder.appContext) == null) {
            builder.appContext = new AppContextHolder(0x5);
        }
        ResourceCache out2 = new ResourceCache((AppContextHolder) builder.appContext, out);
        return out2;
    }

    /**
     * Kinds 0xb, 0xd and 0xf have their own loaders. Any other kind needs target to be a
     * ReaderAdapter.
     */
    @Override
    public ModelLoaderResult createLoader(LoaderArgs args) {
        if (this.kind == 0xb) {
            return new AssetModelLoader((AssetManager) this.target, this);
        } else {
            if (this.kind == 0xd) {
                return new ModelLoaderImpl(0x1, (ReaderAdapter) this.target);
            } else {
                if (this.kind == 0xf) {
                    return new UriModelLoader(this);
                } else {
                    return new Loader((ReaderAdapter) this.target);
                }
            }
        }
    }

    public ImageHeaderParser.ImageType getImageType(ImageTypeParser parser) throws IOException {
        try {
            // The stream must already be marked. The finally block rewinds it so later readers
            // start from the mark, whether or not detection succeeds.
            ImageHeaderParser.ImageType out = parser.getType((InputStream) this.target);
            return out;
        }
        finally {
            ((InputStream) this.target).reset();
        }
    }

    @Override
    public Object parseXml(Uri uri, XmlInputStream stream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
            // A null encoding lets the parser detect it from the document.
            parser.setInput(stream, null);
            XmlParser parser2 = new XmlParser(uri.toString());
            XmlResult result = (XmlResult) parser2.parse(parser);
            return result;
        }
        catch (XmlPullParserException e) {
            // Only pull-parser errors are wrapped. An IOException from reading propagates
            // unchanged.
            throw ParserException.create(null, e);
        }
    }

    /**
     * Kind 3 uses InsertTask, and every other kind uses InsertListSecondAction.
     */
    public Object insertAll(List list, Continuation continuation) {
        if (this.kind == 0x3) {
            Object dispatchersResult = KotlinIntrinsics.withContext(Dispatchers.getIO(), new InsertTask(this, list, null), continuation);
            if (dispatchersResult == CoroutineState.COROUTINE_SUSPENDED) {
                return dispatchersResult;
            }
            return Unit.INSTANCE;
        } else {
            Object dispatchersResult = KotlinIntrinsics.withContext(Dispatchers.getIO(), new InsertListSecondAction(this, list, null), continuation);
            if (dispatchersResult == CoroutineState.COROUTINE_SUSPENDED) {
                return dispatchersResult;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * This requires the queue-backed kinds. An empty pool hands out a fresh buffer, never null.
     */
    public ObjectBuffer get() {
        ObjectBuffer buffer;
        synchronized ((Queue) this.target) {
            buffer = (ObjectBuffer) ((Queue) this.target).poll();
        }
        return buffer == null ? new ObjectBuffer() : buffer;
    }

    /**
     * When the pool already holds ten entries, the value is dropped rather than queued.
     */
    public void set(ObjectBuffer value) {
        synchronized ((Queue) this.target) {
            // The pool keeps at most ten entries
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(value);
            }
        }
    }

    public Object queryValues() {
        l3_2 query = (l3_2) this.target;
        Cursor cursor = query.a.query(query.b, l3_2.h, null, null, null);
        if (cursor == null) {
            // A null cursor yields an empty immutable map instead of an error.
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small result sets use the compact ArrayMap
            Map<String, String> map;
            // For more than 256 rows, a HashMap sized to count with load factor 1.0 never rehashes
            // while filling. For example, 300 rows give a table of 512.
            if (count <= 256) {
                map = new ArrayMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value. When keys repeat, the later row
                // wins.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    @Override
    public j_2 createAssetFetcher(AssetManager assets, String path) {
        return new j_2(assets, path, 1);
    }

    @Override
    public boolean writeToFile(Object data, File file, EncodeOptions options) {
        InputStream byteStream = (InputStream) data;
        // Borrows a 65536-byte buffer from the pool. The finally block always hands it back, on
        // success and on failure.
        byte[] buffer = (byte[]) ((ByteArrayPool) this.target).get(byte[].class, 0x10000);
        boolean result = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = byteStream.read(buffer);
                if (read == -0x1) {
                    break;
                }
                outputStream.write(buffer, 0x0, read);
            }
            // Closing inside the try makes a failed flush on close count as a failure. The second
            // close in finally then has no effect.
            outputStream.close();
            result = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 0x3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException e1) {
                }
            }
            ((ByteArrayPool) this.target).put(buffer);
        }
        return result;
    }

    @Override
    public Object toInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * The second argument is not used. Any kind not listed gets an ArrayDeque, which get and set
     * rely on.
     */
    public DataDispatcher(int kind, int ignored) throws XmlPullParserException {
        this.kind = kind;
        if (kind == 0xd) {
            // The adapter is given this instance before construction finishes.
            this.target = new ReaderAdapter(0xc, this);
        } else if (kind == 0x17) {
            try {
                this.target = XmlPullParserFactory.newInstance();
                return;
            }
            catch (XmlPullParserException e) {
                // A factory failure is rethrown unchecked, so construction either yields a factory
                // or throws.
                throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
        } else if (kind == 0x10) {
            this.target = new ReaderAdapter((Object) null);
        } else if (kind == 0x11) {
            this.target = new ArrayList();
        } else {
            this.target = new ArrayDeque();
        }
    }

    public DataDispatcher(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    public DataDispatcher(ConfigHolder holder) {
        this.kind = 0x1c;
        // Rejects a null holder before it is stored.
        Checks.checkNotNull(holder);
        this.target = holder;
    }

    public DataDispatcher(AudioConfig config) {
        this.kind = 0x12;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags)
                .setUsage(config.usage);
        int sdkInt = Util.sdkInt;
        // The capture policy can only be set from API 29, and spatialization only from API 32. On
        // older releases those settings are left unset.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, config.capturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, config.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * The second argument is ignored.
     */
    public DataDispatcher(AudioConfig config, int primary) {
        this(config);
    }

    public DataDispatcher(ResourceAdapter adapter) {
        this(0x13, adapter);
    }

    /**
     * The DAO constructors set the kind values that createQueryFlow, fetchSuspend and insertAll
     * branch on, and reject a null DAO.
     */
    public DataDispatcher(ExamDao dao) {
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

    public DataDispatcher(Holder holder) {
        this(0x15, holder);
    }
}
