package com.jetbrains.rdserver.actions

/**
 * What a client's action context held at the moment the action started (a status bar, a suggestion, ...): its
 * [model] as the client sent it, under [key]; [getData] gives the backend object it stands for.
 */
abstract class ActionTimestamp<M>(val key: ActionTimestampKey<*, M>, val model: M) {
  abstract fun getData(): Any?
}

/** The name under which timestamps of one kind travel. */
class ActionTimestampKey<T : ActionTimestamp<M>, M>(val name: String)
