/*
 * Models parsed ID3 tag frames as subclasses of an abstract frame carrying a string id. Subclasses
 * that take an id check it in init blocks with require, so a mismatched id throws
 * IllegalArgumentException at construction. Private, Chapter and ChapterToc fix their own id, and
 * Unknown accepts any id unchecked. Chapter and ChapterToc nest further frames in subFrames, so
 * frames can form a tree.
 */
package com.valsafen.android.api.player.track.texttrack.id3

import com.valsafen.android.internal.player.track.texttrack.id3.isYospaceId3Id

public abstract class ID3Frame(val id: String) {
  /**
   * Yospace frame.
   */
  public class Yospace(
    id: String,
    public val text: String
  ) : ID3Frame(id) {
    init {
      // isYospaceId3Id decides which ids are accepted; a rejected id makes require throw
      // IllegalArgumentException.
      require(isYospaceId3Id(id))
    }
  }

  /**
   * Private frame.
   */
  public class Private(
    public val ownerIdentifier: String,
    public val data: ByteArray
  ) : ID3Frame("PRIV")

  /**
   * Text frame (3 or 4 character id starting with 'T').
   */
  public class Text(
    id: String,
    public val description: String?,
    public val text: String
  ) : ID3Frame(id) {
    /**
     * Accepts ids like "TIT2" or "TT2"; "TXXXX" fails on length and "WXXX" fails on the leading
     * letter.
     */
    init {
      require(id.length == 3 || id.length == 4)
      require(id.startsWith('T'))
    }
  }

  /**
   * URL frame (3 or 4 character id starting with 'W').
   */
  public class Url(
    id: String,
    public val description: String?,
    public val url: String
  ) : ID3Frame(id) {
    /**
     * Same rules as Text but with 'W': "WXXX" passes, while "TXXX" throws.
     */
    init {
      require(id.length == 3 || id.length == 4)
      require(id.startsWith('W'))
    }
  }

  /**
   * Attached picture frame (APIC or PIC).
   */
  public class AttachedPicture(
    id: String = "APIC",
    public val mimeType: String,
    public val pictureType: Byte,
    public val description: String,
    public val data: ByteArray
  ) : ID3Frame(id) {
    init {
      // Only these two ids pass; the default "APIC" always satisfies it.
      require(id == "APIC" || id == "PIC")
    }

    /**
     * Yields data decoded as UTF-8 text only when mimeType is exactly "-->"; for any other
     * mimeType it is null.
     */
    public val url: String? get() = data.takeIf { mimeType == "-->" }?.let { it.decodeToString() }
  }

  /**
   * Comment frame (COMM or COM).
   */
  public class Comments(
    id: String = "COMM",
    public val language: String,
    public val description: String,
    public val text: String,
  ) : ID3Frame(id) {
    init {
      require(id == "COMM" || id == "COM")
    }
  }

  /**
   * General encapsulated object frame (GEOB or GEO).
   */
  public class GeneralEncapsulatedObject(
    id: String = "GEOB",
    public val mimeType: String,
    public val fileName: String,
    public val description: String,
    public val data: ByteArray
  ) : ID3Frame(id) {
    init {
      require(id == "GEOB" || id == "GEO")
    }
  }

  /**
   * Chapter frame.
   */
  public class Chapter(
    public val elementId: String,
    public val startTimeMs: Int,
    public val endTimeMs: Int,
    public val startOffset: Long?,
    public val endOffset: Long?,
    public val subFrames: List<ID3Frame>
  ) : ID3Frame("CHAP")

  /**
   * Chapters TOC frame.
   */
  public class ChapterToc(
    public val elementId: String,
    public val isTopLevel: Boolean,
    public val isOrdered: Boolean,
    public val children: List<String>,
    public val subFrames: List<ID3Frame>
  ) : ID3Frame("CTOC")

  /**
   * Unknown frame.
   */
  public class Unknown(
    id: String,
    public val data: ByteArray
  ) : ID3Frame(id)
}
