/*
 * Builds Cronet UploadDataProvider objects that send a request body from a file, a
 * ParcelFileDescriptor, a ByteBuffer or a byte-array range. File sources use a provider that opens
 * its FileChannel lazily on first use, then sizes, reads and rewinds through that channel.
 * In-memory sources use a provider that copies from a zero-based slice and advances the slice's
 * position as bytes are sent.
 */
package app.upload;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class UploadDataProviders2 extends Object {
  public static UploadDataProvider fromFileDescriptor(ParcelFileDescriptor descriptor) {
    return new FileChannelUploadProvider(new ChannelSupplier() {
      public FileChannel openChannel() throws IOException {
        // getStatSize returns -1 when the descriptor is not a regular file, so no length is
        // available; the descriptor is closed before it is rejected.
        if(descriptor.getStatSize() == -1L) {
          descriptor.close();
          throw new IllegalArgumentException("Not a file: " + descriptor);
        } else {
          // AutoCloseInputStream closes the descriptor when its stream is closed.
          return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
      }
    });
  }

  public static UploadDataProvider fromFile(File file) {
    return new FileChannelUploadProvider(new ChannelSupplier() {
      public FileChannel openChannel() throws IOException {
        return (new FileInputStream(file)).getChannel();
      }
    });
  }

  public static UploadDataProvider fromByteBuffer(ByteBuffer buffer) {
    // The slice starts at position 0 with a limit equal to the bytes remaining, so the caller's
    // position is not moved and rewind returns to where the caller's buffer stood.
    return new ByteBufferUploadProvider(buffer.slice());
  }

  public static UploadDataProvider fromBytes(byte[] data) {
    return fromBytesRange(data, 0, data.length);
  }

  public static UploadDataProvider fromBytesRange(byte[] data, int offset, int length) {
    // Example: with a 10-byte array, offset 2 and length 5, the slice holds 5 bytes starting at
    // data[2]; getLength reports 5 and rewind goes back to data[2].
    return new ByteBufferUploadProvider(ByteBuffer.wrap(data, offset, length).slice());
  }

  private interface ChannelSupplier {
    FileChannel openChannel() throws IOException;
  }

  private static final class FileChannelUploadProvider extends UploadDataProvider {
    private final ChannelSupplier supplier;
    /**
     * Volatile together with the lock in getChannel lets concurrent first calls open the channel
     * only once.
     */
    private volatile FileChannel channel;
    private final Object lock = new Object();

    private FileChannelUploadProvider(ChannelSupplier supplier) {
      this.supplier = supplier;
    }

    private FileChannel getChannel() throws IOException {
      if(this.channel == null) {
        synchronized(this.lock) {
          if(this.channel == null) {
            this.channel = this.supplier.openChannel();
          }
        }
      }

      return this.channel;
    }

    public long getLength() throws IOException {
      return this.getChannel().size();
    }

    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
      if(!byteBuffer.hasRemaining()) {
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
      } else {
        ReadableByteChannel channel = this.getChannel();

        // Keep reading until some bytes arrive or the channel is exhausted.
        for(boolean readSomeBytes = false; !readSomeBytes; ) {
          int bytesRead = channel.read(byteBuffer);
          if(bytesRead == -1) {
            break;
          }

          readSomeBytes = bytesRead > 0;
        }

        // The length is known from getLength, so each read is reported as not the final chunk.
        uploadDataSink.onReadSucceeded(false);
      }
    }

    public void rewind(UploadDataSink uploadDataSink) throws IOException {
      this.getChannel().position(0L);
      uploadDataSink.onRewindSucceeded();
    }

    public void close() throws IOException {
      // Only a channel that was opened is closed; a provider that was never used leaves its source
      // unopened.
      FileChannel channel = this.channel;
      if(channel != null) {
        channel.close();
      }

    }
  }

  private static final class ByteBufferUploadProvider extends UploadDataProvider {
    private final ByteBuffer buffer;

    private ByteBufferUploadProvider(ByteBuffer buffer) {
      this.buffer = buffer;
    }

    public long getLength() {
      return (long)this.buffer.limit();
    }

    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
      if(!byteBuffer.hasRemaining()) {
        throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
      } else {
        // Example: with 100 source bytes at position 0 and 30 bytes free in the destination, the
        // limit drops to 30, 30 bytes are copied and the limit goes back to 100, so the next read
        // starts at 30.
        if(byteBuffer.remaining() >= this.buffer.remaining()) {
          byteBuffer.put(this.buffer);
        } else {
          int limit = this.buffer.limit();
          this.buffer.limit(this.buffer.position() + byteBuffer.remaining());
          byteBuffer.put(this.buffer);
          this.buffer.limit(limit);
        }

        uploadDataSink.onReadSucceeded(false);
      }
    }

    public void rewind(UploadDataSink uploadDataSink) {
      this.buffer.position(0);
      uploadDataSink.onRewindSucceeded();
    }
  }
}
