// Stand-in for the protocol platform's constants: the characters a shown user name may not hold (control characters).
package com.jetbrains.rd.platform

object RdConstants {
  val notAllowedNameCharactersRegex: Regex = Regex("\\p{Cntrl}")
}
