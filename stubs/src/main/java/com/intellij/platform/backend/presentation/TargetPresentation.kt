// Stand-in for the editor host's presentation of a navigation or documentation target: its display text.
package com.intellij.platform.backend.presentation

class TargetPresentation(val presentableText: String)
