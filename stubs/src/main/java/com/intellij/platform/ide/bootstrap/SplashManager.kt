// Stand-in for the editor host's splash screen: this host shows none, so there is nothing to hide.
@file:JvmName("SplashManagerKt")
package com.intellij.platform.ide.bootstrap

fun hideSplash() {
}
