// Stand-in for the protocol's generated quick documentation model: what the backend sends a client about an element.
package com.jetbrains.rd.ide.model

data class QuickDocElementInfo(val title: String, val documentation: String?)
