package com.valsafen.android.internal.metadata.id3

import com.valsafen.android.api.player.track.texttrack.id3.ID3Frame
import com.valsafen.android.internal.player.track.texttrack.id3.isYospaceId3Id
import h7.a_2
import h7.b_2
import h7.c_2
import h7.d_2
import h7.e_2
import h7.f_2
import h7.i_2
import h7.k_2
import h7.l_2
import h7.m_2
import h7.n_2
import h7.o_2

/**
 * Maps a frame to its public ID3Frame. Frames with no public counterpart give null, and nested
 * chapter frames that give null are dropped, so the child list can be shorter than b().
 */
internal fun i_2.toTheo(): ID3Frame? = when (this) {
    is a_2 -> ID3Frame.AttachedPicture(this.id, this.mimeType, this.pictureType.toByte(), this.description ?: "", this.pictureData)
    is b_2 -> if (isYospaceId3Id(this.id)) {
        // Yospace frames carry text, so their bytes are decoded as UTF-8. Other b_2 frames keep
        // the raw bytes.
        val time = this.id
        val data = String(this.data)
        ID3Frame.Yospace(time, data)
    } else {
        ID3Frame.Unknown(this.id, this.data)
    }

    is c_2 -> {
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

    is d_2 -> ID3Frame.ChapterToc(
        this.elementId,
        this.isRoot,
        this.isOrdered,
        this.children.toList(),
        (0 until this.subFrameCount).mapNotNull { this.getSubFrame(it).toTheo() }
    )

    is e_2 -> ID3Frame.Comments(this.id, this.language, this.description, this.text)
    is f_2 -> ID3Frame.GeneralEncapsulatedObject(this.id, this.mimeType, this.filename, this.description, this.data)
    is k_2 -> null
    is l_2 -> null
    is m_2 -> ID3Frame.Private(this.owner, this.privateData)
    is n_2 -> ID3Frame.Text(this.id, this.description, this.values[0] as String)
    is o_2 -> ID3Frame.Url(this.id, this.description, this.url)
    else -> null
}
