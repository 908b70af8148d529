// Stand-in for the protocol framework's wrapper that shows another entity on the wire.
package com.jetbrains.rd.protocol

import com.jetbrains.rd.framework.base.IRdWireable

class DelegatedRdWireable(val delegate: IRdWireable) : IRdWireable by delegate
