// Stand-in for the editor host's declarative inlay action: what a click on an inlay part runs.
package com.intellij.codeInsight.hints.declarative

class InlayActionData(val handlerId: String)
