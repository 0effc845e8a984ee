package h7

// Each name below stands for the library class named on its right.

/** `androidx.media3.extractor.metadata.id3.ApicFrame`. */
typealias a_2 = androidx.media3.extractor.metadata.id3.ApicFrame

/** `androidx.media3.extractor.metadata.id3.BinaryFrame`. */
typealias b_2 = androidx.media3.extractor.metadata.id3.BinaryFrame

/** `androidx.media3.extractor.metadata.id3.ChapterFrame`. */
typealias c_2 = androidx.media3.extractor.metadata.id3.ChapterFrame

/** `androidx.media3.extractor.metadata.id3.ChapterTocFrame`. */
typealias d_2 = androidx.media3.extractor.metadata.id3.ChapterTocFrame

/** `androidx.media3.extractor.metadata.id3.CommentFrame`. */
typealias e_2 = androidx.media3.extractor.metadata.id3.CommentFrame

/** `androidx.media3.extractor.metadata.id3.GeobFrame`. */
typealias f_2 = androidx.media3.extractor.metadata.id3.GeobFrame

/** `androidx.media3.extractor.metadata.id3.Id3Frame`. */
typealias i_2 = androidx.media3.extractor.metadata.id3.Id3Frame

/** `androidx.media3.extractor.metadata.id3.InternalFrame`. */
typealias k_2 = androidx.media3.extractor.metadata.id3.InternalFrame

/** `androidx.media3.extractor.metadata.id3.MlltFrame`. */
typealias l_2 = androidx.media3.extractor.metadata.id3.MlltFrame

/** `androidx.media3.extractor.metadata.id3.PrivFrame`. */
typealias m_2 = androidx.media3.extractor.metadata.id3.PrivFrame

/** `androidx.media3.extractor.metadata.id3.TextInformationFrame`. */
typealias n_2 = androidx.media3.extractor.metadata.id3.TextInformationFrame

/** `androidx.media3.extractor.metadata.id3.UrlLinkFrame`. */
typealias o_2 = androidx.media3.extractor.metadata.id3.UrlLinkFrame
