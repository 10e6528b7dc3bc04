/*
 * Wraps a directory for recursive deletion; a missing directory makes Files.walk fail, and that
 * failure surfaces as UncheckedIOException.
 */
package com.torrotro.deployit.repository;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public class WorkDir {
    private final File dir;

    public WorkDir(File dir) {
        this.dir = dir;
    }

    public void delete() {
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
            // Reverse order visits a/file before a, so each directory is emptied before it is
            // deleted itself.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return dir.getPath();
    }
}
