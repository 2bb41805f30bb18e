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

import analytics.AnalyticsLog;
import analytics.AnalyticsService;
import analytics.LogChannel;
import analytics.ReportCallback;
import analytics.ReportHandler;
import analytics.ServiceHolder;

import app.cache.SizeTrackingLruCache;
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
import app.flow.Flow;

import audio.AudioErrorTask;
import audio.AudioRenderer;

import buffering.BufferTarget;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.s0;
import com.google.firebase.components.ComponentDiscoveryService;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import events.AudioEventDispatcher;

import extractor.ExtractorInput;

import id3.FramePredicate;
import id3.Id3Decoder;

import imageheader.ByteReader;
import imageheader.EndOfFileException;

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

import listeners.ListenerHolder;

import loader.AssetLoader;
import loader.AssetOpener;
import loader.ByteConverter;
import loader.LoaderArgs;
import loader.LoaderFactory;
import loader.ModelLoaderResult;

import manifest.SegmentUri;

import media.MediaLog;
import media.ParsableByteArray;

import metadata.Metadata;

import playback.BufferCallbacks;

import playerevents.PlayerEventListener;

import recycling.Poolable;

import resource.ResourceAdapter;

import segment.SegmentBase;
import segment.SegmentIndex;

import source.LoadableStream;

import textutil.CharTable;

import tracking.MeasurementListener;

/** Multi-purpose adapter; {@code kind} selects what {@code delegate} holds and how it is used. */
public final class ReaderAdapter
    implements LoaderFactory,
    AssetOpener,
    ByteConverter,
    ByteReader,
    LoadableStream,
    SegmentIndex,
    BufferCallbacks,
    ReportCallback {

    public static volatile ReaderAdapter instance;

    public int kind;
    public Object delegate;

    public ReaderAdapter() {
        this(29, ComponentDiscoveryService.class);
    }

    public ReaderAdapter(int kind) {
        this.kind = kind;
        // Each kind gets the delegate type that its methods later cast to. An unlisted kind gets a
        // HashSet, which getSnapshot expects.
        switch (kind) {
            case 15: {
                // Loads CharTable's static state.
                char[] chars = CharTable.CHARS;
                // recycle offers pooled items into this deque.
                delegate = new ArrayDeque<>(0);
                break;
            }
            case 16:
                delegate = null;
                break;
            case 19:
                // Ten bytes: the size of the ID3 tag header that parseId3Metadata peeks into.
                delegate = new ParsableByteArray(10);
                break;
            case 23:
                delegate = new SparseArray<>();
                break;
            case 24:
                // removeListener iterates over this list and removes from it in the same loop.
                delegate = new CopyOnWriteArrayList<>();
                break;
            default:
                delegate = new HashSet<>();
                break;
        }
    }

    public ReaderAdapter(int kind, Object object) {
        this.kind = kind;
        delegate = object;
    }

    public ReaderAdapter(com.bumptech.glide.g_2 g) {
        this.kind = 8;
        // new HashMap copies g.a, so later changes to g.a are not seen through this map.
        this.delegate = Collections.unmodifiableMap(new HashMap(g.a));
    }

    public ReaderAdapter(ApplicationCImpl h) {
        this(1, h);
    }

    public ReaderAdapter(AudioRenderer q0) {
        this(17, q0);
    }

    public ReaderAdapter(ResourceAdapter h) {
        this(18, h);
    }

    public ReaderAdapter(Object o) {
        kind = 13;
        // kind 13 holds a cache that is built with this adapter.
        this.delegate = new SizeTrackingLruCache(this);
    }

    public ReaderAdapter(SegmentBase segmentBase) {
        this(21, segmentBase);
    }

    public ReaderAdapter(DashboardStatsDao dao) {
        this.kind = 2;
        // A null dao is rejected before it is stored.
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
        // Expected form: data:image/png;base64,<payload>. The part before the first comma must end
        // with ;base64.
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
        // Step past the comma. Everything after it is decoded with flag 0, Base64.DEFAULT.
        commaIndex++;
        byte[] bytes = Base64.decode(url.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public short readShort() throws IOException {
        // Reads one byte, 0 to 255, widened to short. End of stream throws rather than returning
        // -1.
        int b = ((InputStream) delegate).read();
        if (b == -1) {
            throw new EndOfFileException();
        } else {
            return (short) b;
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: the left call reads first, so bytes 0x12 then 0x34 give 0x1234 (4660).
        return (readShort() << 8) | readShort();
    }

    @Override
    public long skip(long total) throws IOException {
        // A negative request skips nothing.
        if (total < 0) {
            return 0;
        }

        long remaining = total;
        while (remaining > 0) {
            long skipped = ((InputStream) delegate).skip(remaining);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from end of stream.
            if (skipped <= 0) {
                if (((InputStream) delegate).read() == -1) {
                    // EOF.
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }

        // Bytes actually skipped. Asking for 100 with 40 left returns 40.
        return total - remaining;
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int totalRead = 0;
        int averageRead = 0;
        // Reads until length bytes arrive or the stream ends. A short read returns its count.
        while (totalRead < length
                && (averageRead = ((InputStream) delegate).read(buffer, totalRead, length - totalRead)) != -1) {
            totalRead += averageRead;
        }
        // Only end of stream with nothing read throws. A length of 0 returns 0 without reading.
        if (totalRead == 0 && averageRead == -1) {
            throw new EndOfFileException();
        }
        return totalRead;
    }

    @Override
    public Class getDataClass() {
        // kind 11 yields ByteBuffer data; every other kind yields InputStream.
        switch (kind) {
            case 11:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * ByteBuffer.wrap shares bufferData, so writes through either one are visible in both.
     */
    @Override
    public Object wrapBuffer(byte[] bufferData) { return ByteBuffer.wrap(bufferData); }

    @Override
    public long adjustSeekRange(long timeUs, long endUs) { return 1; }

    @Override
    public long adjustSeekTime(long timeUs) { return 1; }

    @Override
    public boolean advanceToTime(long timeUs) {
        // Repeats passes until none advances, because advancing one stream can change the overall
        // minimum. The result says whether any pass advanced a stream.
        boolean recursiveChanged = false;
        boolean changed;
        do {
            long val = getMinTimestamp();
            // Long.MIN_VALUE means no stream has a timestamp left.
            if (val == Long.MIN_VALUE) return recursiveChanged;
            LoadableStream[] streams = (LoadableStream[]) delegate;
            changed = false;
            for (LoadableStream stream : streams) {
                long other = stream.getMinTimestamp();
                // A stream takes part if it holds the current minimum or has a timestamp at or
                // before timeUs.
                if (other == val || other != Long.MIN_VALUE && other <= timeUs) {
                    changed |= stream.advanceToTime(timeUs);
                }
            }
            recursiveChanged |= changed;
        } while (changed);
        return recursiveChanged;
    }

    @Override
    public void skipToTime(long timeUs) {
        for (LoadableStream stream : (LoadableStream[]) delegate) stream.skipToTime(timeUs);
    }

    @Override
    public long getNextSampleTime(long timeUs) { return 0; }

    @Override
    public long getDurationOffsetUs(long timeUs, long offsetUs) { return 0; }

    @Override
    public boolean isReady() {
        // Ready as soon as any stream is ready. An empty array is never ready.
        for (LoadableStream stream : (LoadableStream[]) delegate) {
            if (stream.isReady()) return true;
        }
        return false;
    }

    @Override
    public long getAdjustedPosition(long timeUs, long offsetUs) { return offsetUs; }

    @Override
    public long getSeekTimeUs(long timeUs, long seekTimeoutUs) { return 0; }

    @Override
    public long getMinTimestamp() {
        // Streams reporting Long.MIN_VALUE are ignored. {5, MIN_VALUE, 3} gives 3, and all
        // MIN_VALUE gives MIN_VALUE.
        long minTs = Long.MAX_VALUE;
        for (LoadableStream stream : (LoadableStream[]) delegate) {
            long streamTs = stream.getMinTimestamp();
            if (streamTs != Long.MIN_VALUE) minTs = Math.min(minTs, streamTs);
        }
        return minTs == Long.MAX_VALUE ? Long.MIN_VALUE : minTs;
    }

    /**
     * Long.MIN_VALUE + 1, distinct from the Long.MIN_VALUE used above for no timestamp.
     */
    @Override
    public long getDefaultPosition(long timeUs, long offsetUs) { return -9223372036854775807L; }

    @Override
    public SegmentUri getCurrentChunk(long timeUs) { return (SegmentUri) delegate; }

    @Override
    public boolean isSeekable() { return true; }

    @Override
    public long getBufferedPosition() { return 0; }

    @Override
    public long getMaxTimestamp() {
        long maxTs = Long.MAX_VALUE;
        for (LoadableStream stream : (LoadableStream[]) delegate) {
            long streamTs = stream.getMaxTimestamp();
            if (streamTs != Long.MIN_VALUE) maxTs = Math.min(maxTs, streamTs);
        }
        return maxTs == Long.MAX_VALUE ? Long.MIN_VALUE : maxTs;
    }

    @Override
    public void seekBuffer(int i2) { ((BufferTarget) delegate).seekBuffer(i2); }

    @Override
    public void resetBuffer() { ((BufferTarget) delegate).resetBuffer(); }

    @Override
    public ModelLoaderResult openAsset(LoaderArgs loaderArgs) {
        // delegate must be an AssetManager. This adapter is also handed to the loader.
        return new AssetLoader((AssetManager) delegate, this);
    }

    @Override
    public com.bumptech.glide.load.data.j_2 openFromAssets(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 0);
    }

    /**
     * Forwards all arguments unchanged to the ReportHandler held in delegate.
     */
    @Override
    public void reportCrash(String str, int recordCap, Throwable th, byte[] array, Map properties) {
        ((ReportHandler) delegate).onReport(str, recordCap, th, array, properties);
    }

    public Flow queryFlow() {
        // Kinds 2, 3 and 4 pick their DAO. Any other kind is cast to ClearTableDaoState.
        switch (kind) {
            case 2:
                DashboardStatsDao statsDao = (DashboardStatsDao) delegate;
                // getClass throws NullPointerException on a null DAO before a query is acquired.
                statsDao.getClass();
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from dashboard_stats_table", 0);
                // Room reruns the query whenever the named table is invalidated. false means the
                // query runs outside a transaction.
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

    public Object loadDataCoroutine(Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        // Returns COROUTINE_SUSPENDED when the work suspends, otherwise Unit. Kind 3 and any
        // unlisted kind run the default action.
        switch (kind) {
            case 2:
                Object stats = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteStatsAction(this, null), continuation);
                return stats != CoroutineState.COROUTINE_SUSPENDED ? unitValue : stats;
            case 4:
                Object lectures = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteLecturesAction(this, null), continuation);
                return lectures != CoroutineState.COROUTINE_SUSPENDED ? unitValue : lectures;
            case 5:
                Object delete = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteFirstStatementAction(this, null), continuation);
                return delete != CoroutineState.COROUTINE_SUSPENDED ? unitValue : delete;
            default:
                Object quest = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new DeleteThirdStatementAction(this, null), continuation);
                return quest != CoroutineState.COROUTINE_SUSPENDED ? unitValue : quest;
        }
    }

    public Set<LibraryVersion> getSnapshot() {
        // Returns a read-only view rather than a copy, so later additions to the set show through
        // it.
        synchronized (delegate) {
            return Collections.unmodifiableSet((Set<LibraryVersion>) delegate);
        }
    }

    public Object replaceData(List<?> value, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        // Same suspension contract as loadDataCoroutine. Kinds other than 2 and 4 use the
        // transactional insert.
        switch (kind) {
            case 2:
                Object stats = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertStatsAction(this, value, null), continuation);
                return stats != CoroutineState.COROUTINE_SUSPENDED ? unitValue : stats;
            case 4:
                Object lectures = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertListAction(this, value, null), continuation);
                return lectures != CoroutineState.COROUTINE_SUSPENDED ? unitValue : lectures;
            default:
                Object quest = KotlinIntrinsics.runWithContext(Dispatchers.getIO(), new InsertListTransactionAction(this, value, null), continuation);
                return quest != CoroutineState.COROUTINE_SUSPENDED ? unitValue : quest;
        }
    }

    public void onAudioSinkError(Exception audioSinkError) {
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        // Posting runs the callback on the dispatcher's handler thread. Without a handler, the
        // error is only logged.
        AudioEventDispatcher eventDispatcher = ((AudioRenderer) delegate).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorTask(eventDispatcher, audioSinkError, 0));
        }
    }

    /** Peeks all leading ID3 tags, decodes the first one and leaves the peek position after them. */
    public Metadata parseId3Metadata(ExtractorInput input, FramePredicate scratchExtractor) throws IOException {
        // Header layout: "ID3", two version bytes, one flags byte, then a four-byte synchsafe
        // size.
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                input.peekFully(((ParsableByteArray) delegate).data, 0, 10);
            } catch (EOFException e) {
                // EOF is treated the same as no more metadata to parse.
                break;
            }
            ((ParsableByteArray) delegate).setPosition(0);
            // 4801587 is "ID3" read as a 24-bit value.
            if (((ParsableByteArray) delegate).readUnsignedInt24() != 4801587) break;
            ((ParsableByteArray) delegate).skipBytes(3); // ignore major version, minor version, flags
            // A synchsafe size uses 7 bits per byte, so 00 00 02 01 gives 2*128+1 = 257.
            int framesSize = ((ParsableByteArray) delegate).readSynchSafeInt();
            // The size excludes the 10-byte header, so 257 frame bytes make a 267-byte tag.
            int tagSize = 10 + framesSize;

            // Only the first tag is decoded. Later tags are skipped by advancing the peek
            // position.
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                // Reuse the header already peeked so the decoder sees the whole tag from byte 0.
                System.arraycopy(((ParsableByteArray) delegate).data, 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesSize);
                metadata = new Id3Decoder(scratchExtractor).decode(tagSize, id3Data);
            } else {
                input.advancePeekPosition(framesSize);
            }

            peekedId3Bytes += tagSize;
        }

        // The peek position ends just after all ID3 tags; the read position is unchanged.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }

    public void registerEventListener(MeasurementListener listener) {
        h1_2 bridge = (h1_2) delegate;
        bridge.getClass();
        d1_2 eventListener;
        // The duplicate check and the add share one lock, so concurrent calls cannot both register
        // the same listener.
        synchronized (bridge.c) {
            for (int i = 0; i < bridge.c.size(); i++) {
                // Duplicates are found by equals on the stored listener, not by identity.
                if (listener.equals(Pair.class.cast(bridge.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            eventListener = new d1_2(listener);
            // The pair stays in the list even if the call below fails; the fallback uses the same
            // wrapper.
            bridge.c.add(new Pair(listener, eventListener));
        }
        if (bridge.f != null) {
            try {
                // On success the fallback below is skipped.
                bridge.f.registerOnMeasurementEventListener(eventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when bridge.f is null or the direct call threw one of the listed exceptions.
        bridge.b(new s0(bridge, eventListener, 1));
    }

    public synchronized void recycle(Poolable item) {
        // Clears key and value before pooling, so a pooled item keeps no references to them.
        item.key = null;
        item.value = null;
        ((Queue) delegate).offer(item);
    }

    public void removeListener(PlayerEventListener motionListener) {
        // The iterator walks a snapshot, so removing inside the loop is allowed. Matching is by
        // identity, and every holder of that listener is removed.
        for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) delegate) {
            if (holder.listener == motionListener) {
                holder.released = true;
                ((CopyOnWriteArrayList) delegate).remove(holder);
            }
        }
    }

    public void logEvent(int level, String str, List logDrivers, boolean isManaged, boolean isAnonymous) {
        LogChannel logger;
        // Level 1 is verbose, 2 error, 4 info and 5 warning. Level 3 and anything else go to
        // debug.
        switch (level - 1) {
            case 0: {
                AnalyticsLog log = ((AnalyticsService) ((ServiceHolder) delegate).service).log;
                AnalyticsService.checkInitialized(log);
                logger = log.verboseLog;
                break;
            }
            case 1: {
                AnalyticsService cInit = (AnalyticsService) ((ServiceHolder) delegate).service;
                AnalyticsLog log = cInit.log;
                AnalyticsService.checkInitialized(log);
                // isManaged takes precedence over isAnonymous when both are set.
                if (isManaged) {
                    logger = log.managedErrorLog;
                } else if (!isAnonymous) {
                    logger = log.errorLog;
                } else {
                    logger = log.anonymousErrorLog;
                }
                break;
            }
            case 3: {
                AnalyticsLog log = ((AnalyticsService) ((ServiceHolder) delegate).service).log;
                AnalyticsService.checkInitialized(log);
                logger = log.infoLog;
                break;
            }
            case 4: {
                AnalyticsService cInit = (AnalyticsService) ((ServiceHolder) delegate).service;
                AnalyticsLog log = cInit.log;
                AnalyticsService.checkInitialized(log);
                if (isManaged) {
                    logger = log.managedWarningLog;
                } else if (!isAnonymous) {
                    logger = log.warningLog;
                } else {
                    logger = log.anonymousWarningLog;
                }
                break;
            }
            default: {
                AnalyticsLog log = ((AnalyticsService) ((ServiceHolder) delegate).service).log;
                AnalyticsService.checkInitialized(log);
                logger = log.debugLog;
                break;
            }
        }
        // Up to three arguments are forwarded. With none, or more than three, only str is logged.
        switch (logDrivers.size()) {
            case 1:
                logger.log(logDrivers.get(0), str);
                return;
            case 2:
                logger.log(logDrivers.get(0), str, logDrivers.get(1));
                return;
            case 3:
                logger.log(str, logDrivers.get(0), logDrivers.get(1), logDrivers.get(2));
                return;
            default:
                logger.log(str);
        }
    }
}
