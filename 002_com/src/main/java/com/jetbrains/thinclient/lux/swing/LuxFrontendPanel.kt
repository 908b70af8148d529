package com.jetbrains.thinclient.lux.swing

import javax.swing.JPanel

/** A panel whose controls the frontend renders itself (Lux), as opposed to backend-rendered ones. */
open class LuxFrontendPanel : JPanel()
