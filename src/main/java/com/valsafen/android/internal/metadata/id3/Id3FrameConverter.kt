package com.valsafen.android.internal.metadata.id3

import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.Id3Frame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import com.valsafen.android.api.player.track.texttrack.id3.ID3Frame
import com.valsafen.android.internal.player.track.texttrack.id3.isYospaceId3Id

/**
 * Maps a frame to its public ID3Frame. Frames with no public counterpart give null, and nested
 * chapter frames that give null are dropped, so the child list can be shorter than subFrameCount.
 */
internal fun Id3Frame.toTheo(): ID3Frame? = when (this) {
    is ApicFrame -> ID3Frame.AttachedPicture(this.id, this.mimeType, this.pictureType.toByte(), this.description ?: "", this.pictureData)
    is BinaryFrame -> if (isYospaceId3Id(this.id)) {
        // Yospace frames carry text, so their bytes are decoded as UTF-8. Other BinaryFrame frames keep
        // the raw bytes.
        val time = this.id
        val data = String(this.data)
        ID3Frame.Yospace(time, data)
    } else {
        ID3Frame.Unknown(this.id, this.data)
    }

    is ChapterFrame -> {
        // An offset of -1 means it is not set
        ID3Frame.Chapter(
            this.chapterId,
            this.startTimeMs,
            this.endTimeMs,
            if (this.startOffset == -1L) null else this.startOffset,
            if (this.endOffset == -1L) null else this.endOffset,
            (0 until this.subFrameCount).mapNotNull { this.getSubFrame(it).toTheo() }
        )
    }

    is ChapterTocFrame -> ID3Frame.ChapterToc(
        this.elementId,
        this.isRoot,
        this.isOrdered,
        this.children.toList(),
        (0 until this.subFrameCount).mapNotNull { this.getSubFrame(it).toTheo() }
    )

    is CommentFrame -> ID3Frame.Comments(this.id, this.language, this.description, this.text)
    is GeobFrame -> ID3Frame.GeneralEncapsulatedObject(this.id, this.mimeType, this.filename, this.description, this.data)
    is InternalFrame -> null
    is MlltFrame -> null
    is PrivFrame -> ID3Frame.Private(this.owner, this.privateData)
    is TextInformationFrame -> ID3Frame.Text(this.id, this.description, this.values[0] as String)
    is UrlLinkFrame -> ID3Frame.Url(this.id, this.description, this.url)
    else -> null
}
