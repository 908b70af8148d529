package com.intellij.cwm.frontend.telephony

/** Gives the address of the video-call server the guest offers, if one is set. */
interface JitsiUrlProvider {
  fun getJitsiUrl(): String?
}
