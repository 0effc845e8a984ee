package com.dravono.apps.feature.scan.card.edit;

/**
 * Injector of the card's OCR screen: its Hilt base (FieldUpdateFlow) casts the component to it.
 */
public interface OcrInjector {
  void injectOCRFragment(OCRFragment instance);
}
