package com.dravono.apps.feature.community.badge.template;

/**
 * The base class casts the object from generatedComponent() to this type before injecting.
 */
public interface BadgeTemplateInjector {
  void inject(ExportTemplateBadgeDialogFragment fragment);
}
