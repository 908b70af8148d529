// Stand-in for the protocol framework's pretty printer: prints a value by its toString.
package com.jetbrains.rd.util.string

fun Any?.printToString(): String = toString()
