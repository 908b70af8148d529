// Stand-in for the protocol framework's browser helpers: the bytes of a request body.
package com.jetbrains.rd.platform.codeWithMe.cef

import org.cef.network.CefPostData

fun CefPostData?.asByteArray(): ByteArray? = this?.bytes
