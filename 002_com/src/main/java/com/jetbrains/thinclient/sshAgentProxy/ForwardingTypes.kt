package com.jetbrains.thinclient.sshAgentProxy

/** Which agent answers the backend: the user's own, or an isolated one holding only a chosen key. */
enum class ForwardingType { LocalAgent, SpecifiedKey }

/** How long the user's consent lasts. */
enum class ProvideAccessType { AllowForSession, AllowForThisRequest }
