package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * A class for resolving the result of an arbitrary number of
 * {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class a_2 {
  /**
   * Returns the result of the first parser in the list to return a value other than
   * {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} or
   * {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if all parsers return
   * {@code UNKNOWN}.
   */
  @NonNull
  public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
    // A null stream yields UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Each parser is rewound to the same start, so a stream that cannot mark is wrapped in one
    // that can.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads further than that,
    // the reset after it may fail.
    is.mark(5 * 1024 * 1024);
    final InputStream bufferedIs = is;
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(bufferedIs);
            } finally {
              // Resetting in finally puts the next parser at the same start, whether this one
              // returns UNKNOWN or throws.
              bufferedIs.reset();
            }
          }
        });
  }

  /**
   * Returns the result of the first parser in the list to return a value other than
   * {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN}
   * or
   * {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN}
   * if all parsers return
   * {@code UNKNOWN}.
   */
  @NonNull
  public static ImageHeaderParser.ImageType g(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            int start = buffer.position();
            try {
              return parser.getType(buffer);
            } finally {
              ((Buffer) buffer).position(start);
            }
          }
        });
  }

  @NonNull
  private static ImageHeaderParser.ImageType h(
      @NonNull List<ImageHeaderParser> parsers, h_2 parser) throws IOException {
    // The first result other than UNKNOWN wins, so list order is priority order. An empty list
    // gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.a(imageHeaderParser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  @RequiresApi(21)
  @NonNull
  public static ImageHeaderParser.ImageType e(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            // Each parser reads a fresh stream opened on the descriptor just rewound, so no parser
            // sees another's read position.
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);

              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  // A failed close is ignored so it cannot replace the parser's result or
                  // exception.
                  is.close();
                } catch (IOException e) {
                  // intentionally ignored
                }
              }
              // Rewinding after close leaves the descriptor at its start for the next parser or
              // the caller.
              rewinder.rewindAndGet();
            }
          }
        });
  }


  /**
   * Returns the orientation of the image from the first parser that has an orientation.
   *
   * @param parsers Our list of {@link com.bumptech.glide.load.ImageHeaderParser}s.
   * @param is An {@link java.io.InputStream} that can be used to read the image
   *           headers.
   * @param byteArrayPool A pool for temporary byte arrays, used when buffering the stream.
   * @return The orientation integer specified by the image header, or -1 if it is unknown.
   */
  public static int b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }
    // The stream is wrapped as in f, so every parser reads from the same marked start.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // The mark limit is the same 5,242,880 bytes as in f, and the reset after each parser relies
    // on it.
    is.mark(5 * 1024 * 1024);
    final InputStream bufferedIs = is;
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(bufferedIs, byteArrayPool);
            } finally {
              bufferedIs.reset();
            }
          }
        });
  }

  @RequiresApi(21)
  public static int a(@NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool) throws IOException {
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // The descriptor is rewound after each parser so the next one starts from the
              // beginning.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the orientation of the image from the first parser that has an orientation.
   *
   * @param parsers Our list of {@link com.bumptech.glide.load.ImageHeaderParser}s.
   * @return The orientation integer specified by the image header, or -1 if it is unknown.
   */
  public static int c(@NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer buffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
    if (buffer == null) {
      return -1;
    }
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            int start = buffer.position();
            try {
              return parser.getOrientation(buffer, byteArrayPool);
            } finally {
              ((Buffer) buffer).position(start);
            }
          }
        });
  }

  private static int d(@NonNull List<ImageHeaderParser> parsers,
      g_2 parser) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      int orientation = parser.a(imageHeaderParser);
      // -1 means no orientation, so the next parser is tried. The first other value is returned.
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * This callback lets d run any orientation source over the parsers in order.
   */
  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * This callback lets h run any type source over the parsers in order.
   */
  private interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
