package com.intellij.cwm.plugin.common.control

import kotlin.math.absoluteValue

/** The colours users are shown in: a fixed number of buckets. */
object CodeWithMeColors {
  private const val BUCKETS = 8

  /** The bucket the name hashes to, or the next one no other user holds (the hashed one if all are held). */
  fun calculateColorBucketForUser(userName: String, occupied: List<Int>): Int {
    val start = userName.hashCode().absoluteValue % BUCKETS
    return (0 until BUCKETS).map { (start + it) % BUCKETS }.firstOrNull { it !in occupied } ?: start
  }
}
