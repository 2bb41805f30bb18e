package app.cache;

import app.repository.ExamRepository;

import app.resource.Writer;

import java.io.File;

/** A cache that stores and retrieves data on disk. */
public interface DiskCache {
    /** Writes the data for the given key with the given writer. */
    void write(ExamRepository key, Writer writer);

    /** Returns the file for the given key. */
    File getFile(ExamRepository key);
}
