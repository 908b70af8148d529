package com.jetbrains.codeWithMe.licensing

/** A certificate chain check anchored in the given root certificates (PEM text). */
class CertificateChain(val roots: List<ByteArray>)

/** Matches a licence key against the products it names. */
class StringMatcher(val licenseKey: String)
