// Stand-in for the editor host's archive writers: a zip file written entry by entry.
package com.intellij.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes each addFile call as one zip entry; the archive is only complete once close is called.
 */
public abstract class Compressor implements AutoCloseable {
  public abstract void addFile(String entryName, byte[] content) throws IOException;

  @Override
  public abstract void close() throws IOException;

  public static class Zip extends Compressor {
    private final ZipOutputStream out;

    public Zip(File file) throws IOException {
      out = new ZipOutputStream(new FileOutputStream(file));
    }

    @Override
    public void addFile(String entryName, byte[] content) throws IOException {
      out.putNextEntry(new ZipEntry(entryName));
      out.write(content);
      out.closeEntry();
    }

    @Override
    public void close() throws IOException {
      out.close();
    }
  }
}
