// Stand-in for the protocol's generated remote window model: a part of a remote window a client shows as a
// control of its own.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl

class LxLocalBeControl(val control: BeControl)
