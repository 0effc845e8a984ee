package lorem

import j3.a_2

/**
 * Provides a lorem ipsum text of the requested word count, cycling through the available
 * words when more words are requested than the text contains.
 */
open class LoremIpsumSource(private val wordCount: Int) : a_2<String> {

  /**
   * Yields one text; wordCount 0 gives an empty string, a negative count makes take throw.
   */
  override fun a(): Sequence<String> {
    return sequenceOf(buildText(wordCount))
  }

  private fun buildText(wordCount: Int): String {
    // words of the lorem ipsum text
    val words = LoremText.loremWords
    val numWords = words.size

    // to cycle through available words
    var wordIndex = 0
    // Index wraps with modulo, e.g. 3 words and count 5 give 0,1,2,0,1.
    val baseSequence = generateSequence { LoremText.loremWords[wordIndex++ % numWords] }

    return baseSequence
      .take(wordCount)
      .joinToString(" ")
  }
}
