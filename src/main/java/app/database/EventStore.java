package app.database;

import android.support.v4.media.e_2;

import androidx.room.RoomDatabase;

import app.di.ProtoEncoder;

import crash.CrashEvent;
import crash.CrashException;
import crash.CrashThread;
import crash.DeviceInfo;
import crash.EventLog;
import crash.FrameList;
import crash.JsonReport;
import crash.OsInfo;

import json.JsonFormat;

import message.ProtoMessage;

import proto.ProtoDefaults;

import runtime.Dependencies;
import runtime.EncodedPayload;
import runtime.EventComponents;
import runtime.EventRecord;
import runtime.TransportBuilder;
import runtime.TransportContext;
import runtime.TransportContextValue;

import scheduling.Scheduler;
import scheduling.SchedulerTask;

import sender.ReportSender;

import serialization.JsonDefaults;

import time.Clock;

import transport.Encoding;
import transport.EventPayload;
import transport.Priority;
import transport.ResponseCallback;
import transport.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Holds five untyped slots whose meaning depends on which constructor filled them. Each build
 * method casts the slots to the types its own constructor stored, so calling the wrong one throws
 * ClassCastException.
 */
public final class EventStore{
    public Object context;

    public Object transportName;
    public Object transformer;
    public Object encoding;
    public Object config;

    // Set only by the Room constructor, where this is the trophy_table DAO.
    public RoomDatabase database;
    public MultiEntityInsertAdapter insertionAdapter;
    public TrophyWriteAdapter deletionAdapter;
    public TrophyWriteAdapter updateAdapter;
    public ClearTableStatement deleteStatement;

    /**
     * Copies an existing event. The log may be null because buildEvent does not require it.
     */
    public EventStore(CrashEvent report){
        this.context = report.timestamp;

        this.transportName = report.type;

        this.encoding = report.app;
        this.transformer = report.device;
        this.config = report.log;
    }

    /**
     * In this form this is the trophy_table DAO. Variant 0 of TrophyWriteAdapter deletes and
     * variant 1 updates.
     */
    public EventStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;


        insertionAdapter = new MultiEntityInsertAdapter(this, roomDatabase, 7);
        deletionAdapter = new TrophyWriteAdapter(roomDatabase, 0);
        updateAdapter = new TrophyWriteAdapter(roomDatabase, 1);
        deleteStatement = new ClearTableStatement(this, roomDatabase, 7);
    }

    public EventStore(
            TransportContext context,
            String transportName,
            Encoding encoding,
            androidx.constraintlayout.core.state.b transformer,
            EventComponents config) {
        this.context = context;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.config = config;
    }

    /**
     * Timestamp, type, app and device are required, and the log is optional. Every missing name is
     * collected into one message, for example "Missing required properties: timestamp app".
     */
    public final CrashEvent buildEvent() {
        String missingProperties = "";
        if (this.context == null) {
            missingProperties += " timestamp";
        }
        if (transportName == null) {
            missingProperties += " type";
        }
        if (encoding == null) {
            missingProperties += " app";
        }
        if (transformer == null) {
            missingProperties += " device";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        return new CrashEvent(
                (Long) context,
                (String) transportName,
                (DeviceInfo) encoding,
                (OsInfo) transformer,
                (EventLog) config);
    }

    /**
     * Type, frames and overflowCount are required. The two remaining slots may be null.
     */
    public final CrashThread buildStack() {
        String missingProperties = "";
        if (this.context == null) {
            missingProperties += " type";
        }
        if (encoding == null) {
            missingProperties += " frames";
        }
        if (config == null) {
            missingProperties += " overflowCount";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        return new CrashThread(
                (String) context,
                (String) transportName,
                (FrameList) encoding,
                (CrashException) transformer,
                (Integer) config);
    }

    /**
     * Each slot is checked in turn (context, name, transformer, encoding), so a null one throws
     * NullPointerException before anything is scheduled.
     */
    public final void encodeAndSchedule(EventPayload payload, ResponseCallback callback) {
        EventComponents eventComponents = (EventComponents) this.config;
        GameButtonClickListener builder = new GameButtonClickListener(1);
        TransportContext context = (TransportContext) this.context;
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        }
        builder.context = context;
        builder.payload = payload;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = (String) transportName;

        Transformer t =
                (Transformer) transformer;
        if (t == null) {
            throw new NullPointerException("Null transformer");
        }
        builder.transformer = t;

        Encoding e = (Encoding) encoding;
        if (e == null) {
            throw new NullPointerException("Null encoding");
        }
        builder.encoding = e;

        String str = "";
        if (builder.encoding == null) {
            str = e_2.m(str, " encoding");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }

        TransportContext transportContext = (TransportContext) builder.context;
        String transportName = (String) builder.transportName;
        EventPayload payload2 = (EventPayload) builder.payload;
        Transformer transformer = (Transformer) builder.transformer;
        Encoding encoding = (Encoding) builder.encoding;

        Dependencies dependencies = (Dependencies) eventComponents;
        dependencies.getClass();

        Priority priority = payload2.priority;
        // Calling getClass on a null reference throws NullPointerException, so this fails fast.
        transportContext.getClass();
        // The context is rebuilt with the payload's priority while keeping the backend name and
        // extras.
        TransportBuilder transportBuilder = TransportContext.builder();
        TransportContextValue contextValue = (TransportContextValue) transportContext;
        transportBuilder.setBackendName(contextValue.backendName);
        transportBuilder.setPriority(priority);
        transportBuilder.extras = contextValue.extras;
        TransportContextValue transportContext2 = transportBuilder.build();
        AccountManager eventBuilder = new AccountManager();
        eventBuilder.extras = new HashMap();
        // Event time and uptime come from two separate clocks.
        eventBuilder.eventTime = Long.valueOf(((Clock) dependencies.eventClock).getTime());
        eventBuilder.uptime = Long.valueOf(((Clock) dependencies.uptimeClock).getTime());
        eventBuilder.setTransport(transportName);
        // Transformer 12 writes the payload as JSON text, every other one with the binary encoder.
        switch (((androidx.constraintlayout.core.state.b) transformer).d){
            case 12:
            // For transformer 12 the payload value must be a JsonReport, or the cast fails.
            JsonReport report = (JsonReport) ((EventPayload) payload2).value;
            ReportSender.transform.getClass();
            JsonFormat jsonFormat = JsonDefaults.instance;
            jsonFormat.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                jsonFormat.writeJson(stringWriter, report);
            } catch (IOException e0) {
            }
            // The JSON text is sent as UTF-8 bytes.
            byte[] out = stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            eventBuilder.setEncodedPayload(new EncodedPayload(encoding, out));
            eventBuilder.code = null;
            EventRecord event = eventBuilder.build();
            Scheduler scheduler = (Scheduler) dependencies.scheduler;
            scheduler.getClass();
            SchedulerTask task = new SchedulerTask(scheduler, transportContext2, callback, event, 0);
            // The task is handed to the scheduler's executor together with the callback.
            scheduler.executor.execute(task);
            return;

            default:
                // For other transformers the payload value must be a ProtoMessage.
                ProtoMessage message = (ProtoMessage) ((EventPayload) payload2).value;
                message.getClass();
                ProtoEncoder protoEncoder = ProtoDefaults.instance;
                protoEncoder.getClass();
                ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
                try {
                    protoEncoder.encode(message, bytesStream);
                } catch (IOException e2) {
                }
                out = bytesStream.toByteArray();
                eventBuilder.setEncodedPayload(new EncodedPayload(encoding, out));
                eventBuilder.code = null;
                event = eventBuilder.build();
                scheduler = (Scheduler) dependencies.scheduler;
                scheduler.getClass();
                task = new SchedulerTask(scheduler, transportContext2, callback, event, 0);
                scheduler.executor.execute(task);
        }
    }
}
